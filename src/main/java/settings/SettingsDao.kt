package settings

/** What EnvironmentConfig is also bound as (KoinModuleLambda 14). */
interface SettingsDao
