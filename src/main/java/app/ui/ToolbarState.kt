package app.ui

/** Registered by ModuleInitializer 13; nothing reads it yet. */
class ToolbarState
