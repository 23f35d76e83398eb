package app.settings

/** What SettingsStore is also bound as (ModuleInitializer 15). */
interface SettingsReader
