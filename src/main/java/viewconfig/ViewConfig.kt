package viewconfig

/** What FlavorConfig is also bound as (KoinModuleLambda 28). */
interface ViewConfig
