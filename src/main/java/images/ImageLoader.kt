package images

/** What SettingsRepository is also bound as (KoinModuleLambda 14). */
interface ImageLoader
