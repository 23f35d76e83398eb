package app.splash

import app.model.RemoteConfig
import appconfig.AppConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import org.koin.core.component.KoinComponent
import org.koin.core.component.get
import app.config.RemoteConfigRepository
import view.ViewProvider

/**
 * The splash's config: the remote config fetched from the address the settings name. When it
 * can't be had, the defaults (no maintenance, region not blocked) let the splash go on.
 */
class SplashConfigFlow(private val configProvider: ViewProvider) : Flow<RemoteConfig>, KoinComponent {
    private val flow = flow {
        val repository = get<RemoteConfigRepository>()
        emit(repository.loadConfig().getOrNull() ?: RemoteConfig())
    }

    override suspend fun collect(collector: kotlinx.coroutines.flow.FlowCollector<RemoteConfig>) {
        flow.collect(collector)
    }
}
