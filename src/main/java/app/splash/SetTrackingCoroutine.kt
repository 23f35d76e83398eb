package app.splash

import kotlinx.coroutines.CoroutineScope
import storage.PreferencesStore
import tracking.TrackingLocalStore
import tracking.TrackingOptionUpdate

class SetTrackingCoroutine(
    val viewModel: SplashViewModel,
    val enabled: Boolean
) : suspend (CoroutineScope) -> Unit {

    /**
     * Stores `enabled` in the tracking store, which is separate from the consent permissions
     * store.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ((viewModel.trackingLocalSource as TrackingLocalStore).trackingStore.value as PreferencesStore)
            .update(TrackingOptionUpdate(enabled, null))
    }
}
