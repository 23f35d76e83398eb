package app.settings

/** The app's settings: where the remote config, the user and the localized texts are fetched from. */
data class AppConfig(
    val remoteConfigUrl: String,
    val userUrl: String,
    val localizationBaseUrl: String,
)
