package versiondata

/** The version feature's data store; registered by the DI (KoinModuleLambda 1), nothing reads it yet. */
class DataStore
