package app.splash

import kotlinx.coroutines.CoroutineScope
import storage.PreferencesStore
import tracking.ConsentPreferencesUpdate
import tracking.TrackingLocalStore

class RefreshPermissionsCoroutine(
    val viewModel: SplashViewModel
) : suspend (CoroutineScope) -> Unit {

    /**
     * Applies ConsentPreferencesUpdate(2, null) to the permissions store, not to the tracking
     * store.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        ((viewModel.trackingLocalSource as TrackingLocalStore).permissionsStore.value as PreferencesStore)
            .update(ConsentPreferencesUpdate(2, null))
    }
}
