package app.actions

/** What ActionHandler is also bound as (ModuleInitializer 4). */
interface CacheService
