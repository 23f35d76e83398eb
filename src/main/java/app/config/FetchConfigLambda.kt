/*
 * Fetches the remote config by reading the current app config's remoteConfigUrl and requesting it
 * through the given ConfigApi.
 */
package app.config

import app.model.RemoteConfig
import kotlinx.coroutines.flow.first

class FetchConfigLambda(private val repository: RemoteConfigRepository) {

    suspend operator fun invoke(api: ConfigApi): RemoteConfig {
        val config = repository.configProvider.config.first()
        return api.fetchConfig(config.remoteConfigUrl)
    }
}
