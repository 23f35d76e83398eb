package provider

import config.ConfigProvider
import config.VersionConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Gives VersionChecker the version config: its API is beside the remote config the settings name. */
class VersionConfigProvider(private val configProvider: ConfigProvider) {
    fun versionConfig(): Flow<VersionConfig> =
        configProvider.config.map { VersionConfig(it.remoteConfigUrl.substringBeforeLast('/') + "/") }
}
