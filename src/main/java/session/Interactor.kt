package session

/** The extra type ContentProvider is bound as (KoinModuleLambda 28). */
interface Interactor
