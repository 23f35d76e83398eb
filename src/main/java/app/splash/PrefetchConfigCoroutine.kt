package app.splash

import kotlinx.coroutines.CoroutineScope
import splashstore.SplashLocalStore
import splashstore.SplashPreferencesUpdate
import storage.PreferencesStore

class PrefetchConfigCoroutine(
    val viewModel: SplashViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Applies SplashPreferencesUpdate(2, null) to the splash preferences store. Nothing reads the
     * result.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        val splashLocalSource = viewModel.splashLocalSource
        ((splashLocalSource as SplashLocalStore).store.value as PreferencesStore).update(SplashPreferencesUpdate(2, null))
    }
}
