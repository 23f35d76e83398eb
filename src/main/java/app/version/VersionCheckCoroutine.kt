package app.version

import app.core.HttpClientFactory
import config.VersionConfig
import flows.FlowErrorAction
import flows.FlowOperator
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first

class VersionCheckCoroutine(private val owner: VersionChecker) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val versionCheckLocalConfig = owner.dataSource
        // Only the first emitted config is checked.
        val config = owner.versionConfigProvider.versionConfig().first()
        // The API is rebuilt only when the received config differs from the stored one
        if (versionCheckLocalConfig.isNewConfig(config)) {
            // The config is stored before the API is rebuilt.
            versionCheckLocalConfig.config = config
            config as VersionConfig
            // Each client from the factory gets the local interceptor.
            val clientFlow = FlowOperator(
                (versionCheckLocalConfig.clientFactory as HttpClientFactory).clientFlow,
                2,
                arrayOf(versionCheckLocalConfig.interceptor)
            )
            val configuredFlow = FlowOperator(clientFlow, 8, versionCheckLocalConfig)
            // Only the first built API is set. Upstream errors go to FlowErrorAction instead of
            // propagating.
            FlowOperator(configuredFlow, versionCheckLocalConfig::setApi)
                .catch(FlowErrorAction(3, null, 1))
                .first()
        }
    }
}
