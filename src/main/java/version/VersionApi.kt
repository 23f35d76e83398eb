package version

/** The type the version feature's tracker is also bound as. */
interface VersionApi
