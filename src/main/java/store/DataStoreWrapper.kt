package store

import androidx.datastore.core.DataStore
import com.norrivia.link.utm.data.source.local.model.UtmParams

/** The UTM parameters' DataStore, as UtmStoreHolder opens it. */
class DataStoreWrapper(val dataStore: DataStore<UtmParams>)
