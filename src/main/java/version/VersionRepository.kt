package version

/** The version check as the version feature's module registers it; VersionChecker is the one implementation. */
interface VersionRepository
