/*
 * Fills the shared localization map when the lifecycle owner is created and starts a remote fetch
 * each time it resumes. onCreate tags the data source with the current locale, empties its map,
 * then loads stored texts, or the bundled defaults when nothing is stored or reading fails.
 * localizationsLazy caches a reference to that same map object. Every path reaches the data source
 * by casting the fallback use case's repository to DefaultLocalizationsRepository, so any other
 * repository type throws ClassCastException.
 */
package app.localization

import app.lifecycle.observer.BaseLifecycleObserver
import config.ConfigProvider
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import logging.Logger
import org.koin.core.Koin
import org.koin.core.component.KoinComponent
import org.koin.core.context.GlobalContext
import repository.DefaultLocalizationsRepository
import usecase.FetchRemoteLocalizationsUseCase
import usecase.LoadFallbackLocalizationsUseCase

internal class LocalizationsController(
    @JvmField val fetchRemoteLocalizationsUseCase: FetchRemoteLocalizationsUseCase,
    @JvmField val loadFallbackLocalizationsUseCase: LoadFallbackLocalizationsUseCase,
    @JvmField val configProvider: ConfigProvider,
) : BaseLifecycleObserver(), KoinComponent {

    /** The current texts, read through the fallback use case's repository. */
    @JvmField
    val localizationsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        (loadFallbackLocalizationsUseCase.repository as DefaultLocalizationsRepository).dataSource.localizations
    }

    override fun getKoin(): Koin = GlobalContext.get()

    override fun onCreate() {
        val useCase = loadFallbackLocalizationsUseCase
        val localeName = useCase.localeProvider.getLocaleTag()
        val dataSource = (useCase.repository as DefaultLocalizationsRepository).dataSource
        // The locale tag is assigned before any of the reads below run.
        dataSource.localeName = localeName
        val localizations = dataSource.localizations
        // Clearing first stops keys from an earlier load from surviving when the new source lacks
        // them, because putAll only adds or overwrites entries.
        localizations.clear()

        // Stored localizations win; the bundled defaults are the fallback.
        val result = runCatching {
            dataSource.readStoredLocalizations() ?: dataSource.readDefaultLocalizations()
        }
        result.onFailure { Logger.error(it.toString(), it) }
        // When the read fails, the bundled defaults fill the map. The argument to getOrDefault is
        // evaluated before the call, even on success, and an exception thrown there is not caught.
        localizations.putAll(result.getOrDefault(dataSource.readDefaultLocalizations()))
    }

    override fun onResume() {
        // The remote fetch runs in the observer's own scope (mode 0), which a pause cancels.
        (scope as CoroutineScope).launch {
            fetchRemoteLocalizationsUseCase.execute()
        }
    }
}
