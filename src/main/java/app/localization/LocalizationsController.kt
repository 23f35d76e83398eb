package app.localization

import app.lifecycle.observer.BaseLifecycleObserver
import collectors.IndexedCollector
import config.ConfigProvider
import configmodel.LocalizationsConfig
import di.DiComponent
import dicontainer.Container
import dicontext.ContainerContext
import functions.IndexedFunction
import initializers.IndexedInitializer
import kotlin.LazyThreadSafetyMode
import kotlinx.coroutines.flow.asFlow
import kotlinx.coroutines.launch
import logging.Logs
import repository.DefaultLocalizationsRepository
import usecase.FetchRemoteLocalizationsUseCase
import usecase.LoadFallbackLocalizationsUseCase

internal class LocalizationsController(
    @JvmField val fetchRemoteLocalizationsUseCase: FetchRemoteLocalizationsUseCase,
    @JvmField val loadFallbackLocalizationsUseCase: LoadFallbackLocalizationsUseCase,
    @JvmField val configProvider: ConfigProvider,
) : BaseLifecycleObserver(), DiComponent {

    @JvmField
    val localizationsLazy = lazy(LazyThreadSafetyMode.SYNCHRONIZED, IndexedInitializer(this, 14))

    override fun getContainer(): Container = ContainerContext.current()

    override fun onCreate() {
        val useCase = loadFallbackLocalizationsUseCase
        val localeName = useCase.localeProvider.getLocaleName()
        val dataSource = (useCase.repository as DefaultLocalizationsRepository).dataSource
        dataSource.localeName = localeName
        val localizations = dataSource.localizations
        // Entries from a previous load or locale are dropped, so only the newly read map remains.
        localizations.clear()

        // Stored localizations win; the bundled defaults are the fallback.
        val result = runCatching {
            // Stored localizations that read as null fall back to the bundled defaults rather than
            // leaving the map empty.
            dataSource.readStoredLocalizations() ?: dataSource.readDefaultLocalizations()
        }
        result.onFailure { Logs.logger.error(it) }
        // The getOrDefault argument is evaluated first, so the defaults are read on every call. On
        // failure they are what gets loaded.
        localizations.putAll(result.getOrDefault(dataSource.readDefaultLocalizations()))
    }

    override fun onResume() {
        // These are separate launches, so the remote fetch does not wait for the config flow to
        // finish collecting.
        scope.launch {
            val config = LocalizationsConfig()
            IndexedFunction(3, config).asFlow().collect(IndexedCollector(3, this@LocalizationsController))
        }

        scope.launch {
            fetchRemoteLocalizationsUseCase.execute()
        }
    }
}
