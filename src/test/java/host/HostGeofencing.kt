package host

import android.app.PendingIntent
import android.content.Context
import com.google.android.gms.common.api.Api
import com.google.android.gms.common.api.internal.ApiKey
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingClient
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements

/**
 * The Google Play services geofencing of this host (the on-device service behind the library's
 * GeofencingClient, which Robolectric lacks): LocationServices hands out a client that keeps the
 * geofences the app adds and removes, by request id, and completes each call.
 */
@Implements(LocationServices::class)
class HostGeofencing {
    companion object {
        /** The geofences registered now, by request id. */
        @JvmStatic
        val geofences = LinkedHashMap<String, Geofence>()

        /**
         * Set, the next geofences added are refused: a SecurityException is thrown, as for a
         * missing permission; any other exception fails the call's task.
         */
        @JvmStatic
        @Volatile
        var refusal: Exception? = null

        @JvmStatic
        @Implementation
        fun getGeofencingClient(context: Context): GeofencingClient = Client
    }

    object Client : GeofencingClient {
        override fun addGeofences(request: GeofencingRequest, intent: PendingIntent): Task<Void> {
            refusal?.let { refusal = null; if (it is SecurityException) throw it else return Tasks.forException(it) }
            request.geofences.forEach { geofences[it.requestId] = it }
            return Tasks.forResult(null)
        }

        override fun removeGeofences(intent: PendingIntent): Task<Void> {
            geofences.clear()
            return Tasks.forResult(null)
        }

        override fun removeGeofences(ids: List<String>): Task<Void> {
            ids.forEach { geofences.remove(it) }
            return Tasks.forResult(null)
        }

        override fun getApiKey(): ApiKey<Api.ApiOptions.NoOptions> = throw UnsupportedOperationException()
    }
}
