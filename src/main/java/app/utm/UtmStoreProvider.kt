/*
 * Creates the DataStore that holds UtmParams and wraps it in a DataStoreWrapper. Values go through
 * the Wire adapter for UtmParams. A corrupt file is replaced with UtmParamsFactory's empty value.
 * The utmParams key of utm_shared_prefs is migrated through UtmParamsMigration before the first
 * read.
 */
package app.utm

import android.content.Context
import androidx.datastore.core.DataStoreFactory
import androidx.datastore.core.handlers.ReplaceFileCorruptionHandler
import androidx.datastore.migrations.SharedPreferencesMigration
import com.google.gson.Gson
import app.prefs2.PreferenceSource
import com.squareup.wire.ProtoAdapter
import com.norrivia.link.utm.data.source.local.model.UtmParams
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import store.ApiSerializer
import store.DataStoreWrapper
import store.LazyHolderLock

class UtmStoreProvider(private val holder: Pair<Context, Gson>, private val context: Context) : () -> DataStoreWrapper {
    override fun invoke(): DataStoreWrapper {
        // Creation holds the shared LazyHolderLock lock, as DataStore allows only one active
        // instance per file.
        val utmStore = synchronized(LazyHolderLock.lock) {
            // The store's scope runs on Dispatchers.IO under a SupervisorJob, so one failed child
            // job leaves the others running.
            DataStoreFactory.create(
                serializer = ApiSerializer(ProtoAdapter.get(UtmParams::class.java)),
                corruptionHandler = ReplaceFileCorruptionHandler(UtmParamsFactory),
                migrations = listOf(
                    SharedPreferencesMigration<UtmParams>(
                        holder.first,
                        "utm_shared_prefs",
                        setOf("utmParams"),
                        migrate = UtmParamsMigration(holder)
                    )
                ),
                scope = CoroutineScope(Dispatchers.IO + SupervisorJob()),
                produceFile = PreferenceSource(context, 7)
            )
        }
        return DataStoreWrapper(utmStore)
    }
}
