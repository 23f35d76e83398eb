package app.splash

import datastore.PreferenceValue
import kotlinx.coroutines.CoroutineScope

class RefreshPermissionsCoroutine(
    val viewModel: SplashPresenter
) : suspend (CoroutineScope) -> Unit {

    /**
     * Marks the consent as answered in the permissions store, not in the tracking store.
     */
    @Suppress("UNCHECKED_CAST")
    override suspend fun invoke(scope: CoroutineScope) {
        (viewModel.trackingLocalSource.permissionsStore.value as PreferenceValue<Boolean>)
            .set { true }
    }
}
