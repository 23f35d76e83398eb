package app.profile

import app.settings.SettingsReader

/** Registered by ModuleInitializer 15; nothing reads it yet. */
class SettingsStore : SettingsReader
