package app.version

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onEach
import logging.Logger
import retrofit2.Retrofit

class VersionCheckCoroutine(private val owner: VersionChecker) : suspend (CoroutineScope) -> Unit {

    private companion object {
        const val PLATFORM = "android"
    }

    override suspend fun invoke(scope: CoroutineScope) {
        val versionCheckLocalConfig = owner.dataSource
        // Only the first emitted config is checked.
        val config = owner.versionConfigProvider.versionConfig().first()
        // The API is rebuilt only when the received config differs from the stored one
        if (versionCheckLocalConfig.isNewConfig(config)) {
            // The config is stored before the API is rebuilt.
            versionCheckLocalConfig.config = config
            // Each client from the factory gets the local interceptor.
            val clientFlow = versionCheckLocalConfig.clientFactory.clientFlow
                .map { client -> client.newBuilder().addInterceptor(versionCheckLocalConfig.interceptor).build() }
            // The Retrofit API of the version check, on the config's address.
            val configuredFlow = clientFlow.map { client ->
                versionCheckLocalConfig.addGsonConverter(Retrofit.Builder().baseUrl(config.apiUrl).client(client)).build()
            }
            // Only the first built API is set. Upstream errors are logged instead of propagating.
            configuredFlow.onEach { versionCheckLocalConfig.setApi(it) }
                .catch { Logger.error("Version check API not built", it) }
                .firstOrNull()
        }
        // The check: the version the server names for this build. A failed check is logged and
        // shows nothing.
        val retrofit = versionCheckLocalConfig.eventFlow.replayCache.lastOrNull() as Retrofit? ?: return
        runCatching { retrofit.create(VersionCheckApi::class.java).getVersion(PLATFORM, owner.appBuild()) }
            .onSuccess { owner.onVersionChecked(it) }
            .onFailure { Logger.error("Version check failed", it) }
    }
}
