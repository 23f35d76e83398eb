package buildtype

/** What BuildTypeStore is also bound as (KoinModuleLambda 14). */
interface BuildTypeFormatter
