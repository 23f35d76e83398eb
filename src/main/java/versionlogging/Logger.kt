package versionlogging

/** What NetworkConfig is also bound as in the version feature's module. */
interface Logger
