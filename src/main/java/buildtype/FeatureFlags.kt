package buildtype

/** What VersionRule is also bound as (KoinModuleLambda 14). */
interface FeatureFlags
