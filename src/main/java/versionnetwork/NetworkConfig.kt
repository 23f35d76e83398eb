package versionnetwork

import versionlogging.Logger

/** The version feature's network settings (KoinModuleLambda 1, bound as its Logger too); nothing reads it yet. */
class NetworkConfig : Logger
