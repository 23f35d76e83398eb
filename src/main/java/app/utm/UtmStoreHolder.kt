/*
 * Holds a DataStoreWrapper for UTM params that UtmStoreProvider builds once, on the first read of
 * store.
 */
package app.utm

import android.content.Context
import com.google.gson.Gson
import store.DataStoreWrapper

class UtmStoreHolder(context: Context, gson: Gson) : UtmStore {
    val store: Lazy<DataStoreWrapper> = lazy(
        UtmStoreProvider(
            holder = Pair(context, gson),
            context = context
        )
    )
}
