package config

import app.settings.AppConfig
import kotlinx.coroutines.flow.Flow

/** Gives the app's configuration to the parts that read it (AppConfigProvider). */
interface ConfigProvider {
    /** The app's settings: where its remote config, user and texts come from. */
    val config: Flow<AppConfig>
}
