package app.locale

/** Registered by ModuleInitializer 15; nothing reads it yet. */
class LocalizationStore
