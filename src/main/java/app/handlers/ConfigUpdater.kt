package app.handlers

/** What ConfigSyncer is also bound as (ModuleInitializer 12). */
interface ConfigUpdater
