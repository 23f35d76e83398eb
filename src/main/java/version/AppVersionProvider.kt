package version

/** A screen that gives the app's version (the splash). */
interface AppVersionProvider
