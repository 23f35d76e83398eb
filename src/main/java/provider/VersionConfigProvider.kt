package provider

/** Gives VersionChecker the version config; registered by the version feature's module (KoinModuleLambda 1). */
class VersionConfigProvider
