package app.prefs2

import android.content.Context
import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.PreferenceDataStoreFactory
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.booleanPreferencesKey
import datastore.PreferenceCache
import datastore.PreferenceValue
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

class PreferencesHolder(
    context: Context
) : PreferencesProvider {

    /**
     * Built on first access as the splash first-start preference (PreferenceLoader kind 0, written
     * here on the DataStore API: that grab-bag is left out of the build).
     */
    val preferences: Lazy<Any?> =
        lazy {
            // Stores are created once per name and shared.
            val store = synchronized(PreferenceCache.lock) {
                // A supervisor job keeps one failed child from cancelling the rest of the store's
                // scope.
                PreferenceCache.cache.getOrPut("splash_preferences") {
                    PreferenceDataStoreFactory.create(
                        null,
                        emptyList(),
                        CoroutineScope(Dispatchers.IO + SupervisorJob()),
                        PreferenceSource(context, 0),
                    )
                }
            }
            PreferenceValue(store, booleanPreferencesKey("isFirstTimeStart"))
        }
}
