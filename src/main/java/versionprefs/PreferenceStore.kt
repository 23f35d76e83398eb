package versionprefs

/** The version feature's preferences (KoinModuleLambda 1); nothing reads them yet. */
class PreferenceStore
