package app.push

import android.content.Context
import push.AppContextHolder
import push.BusProvider
import java.lang.ref.WeakReference

/** The push SDK's locations state: its context, and the news of new locations on the push bus. */
object PushManager {
    /** The same application context as AppContextHolder's. */
    @JvmStatic
    val contextRef: WeakReference<Context>
        get() = AppContextHolder.contextRef

    /** Posts the current locations (a LocationsUpdated) on the Otto bus, on the main thread. */
    @JvmStatic
    fun onLocationsUpdated(locations: List<*>) {
        BusProvider.getInstance().post(LocationsUpdated(locations))
    }

    class LocationsUpdated(val locations: List<*>)
}
