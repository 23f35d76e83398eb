package storage

/** Registered by the network module (KoinModuleLambda 3); nothing reads it yet. */
class Storage
