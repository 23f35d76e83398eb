package app.splash

import app.prefs2.PreferencesHolder
import datastore.PreferenceValue
import kotlinx.coroutines.CoroutineScope

class PrefetchConfigCoroutine(
    val viewModel: SplashPresenter
) : suspend (CoroutineScope) -> Unit {

    /**
     * Clears the splash's first-start flag, so the deferred deep link is looked up on the first
     * start only. Nothing reads the result.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        val splashLocalSource = viewModel.splashLocalSource
        ((splashLocalSource as PreferencesHolder).preferences.value as PreferenceValue<Boolean>).set { false }
    }
}
