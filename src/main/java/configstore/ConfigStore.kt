package configstore

/** What Repository is also bound as (KoinModuleLambda 3). */
interface ConfigStore
