package app.profile

/** Registered by ModuleInitializer 15; nothing reads it yet. */
class ThemeStore
