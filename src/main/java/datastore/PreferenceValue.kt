package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** One key of a preferences DataStore: its value as a flow, and a write. */
class PreferenceValue<T>(val dataStore: DataStore<Preferences>, val key: Preferences.Key<T>) {
    val data: Flow<T?> = dataStore.data.map { it[key] }

    suspend fun set(value: () -> T) {
        dataStore.edit { it[key] = value() }
    }
}
