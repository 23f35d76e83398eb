/*
 * When invoked as a coroutine block, writes the given `enabled` value into the presenter's
 * tracking-store boolean preference.
 */
package app.splash

import datastore.PreferenceValue
import kotlinx.coroutines.CoroutineScope

class SetTrackingCoroutine(
    val viewModel: SplashPresenter,
    val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.trackingLocalSource.trackingStore.value as PreferenceValue<Boolean>)
            .set { enabled }
    }
}
