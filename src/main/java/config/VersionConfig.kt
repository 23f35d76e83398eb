package config

/** Where the version check's API is. */
data class VersionConfig(val apiUrl: String)
