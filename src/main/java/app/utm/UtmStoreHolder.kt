package app.utm

import android.content.Context
import com.google.android.gms.internal.measurement.Q1_2
import com.google.gson.Gson
import store.DataStoreWrapper

class UtmStoreHolder(context: Context, gson: Gson) : UtmStore {
    /**
     * The store is built on first access, once per holder.
     */
    val store: Lazy<DataStoreWrapper> = lazy(
        UtmStoreProvider(
            holder = Q1_2(context, gson),
            context = context
        )
    )
}
