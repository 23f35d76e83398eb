package repository

import configstore.ConfigStore

/** Registered by the network module (KoinModuleLambda 3); nothing reads it yet. */
class Repository : ConfigStore
