package datastore

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences

/** One preferences DataStore per file name for the whole process; opened under [lock]. */
object PreferenceCache {
    val lock = Any()
    val cache = HashMap<String, DataStore<Preferences>>()
}
