package app.splash

import app.preferences.AnalyticsPreferences
import datastore.PreferenceValue
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** Loads whether the analytics consent has been answered (false until it is). */
class ConsentLoader(val store: AnalyticsPreferences) {
    @Suppress("UNCHECKED_CAST")
    fun load(): Flow<Boolean> =
        (store.permissionsStore.value as PreferenceValue<Boolean>).data.map { it ?: false }
}
