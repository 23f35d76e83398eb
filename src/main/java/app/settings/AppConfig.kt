package app.settings

/** The app's settings: where the remote config is fetched from. */
data class AppConfig(val remoteConfigUrl: String)
