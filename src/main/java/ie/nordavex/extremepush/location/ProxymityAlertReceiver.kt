/*
 * Handles geofence broadcasts: it parses the intent into a GeofencingEvent and logs the error code
 * when Play services reports an error. Otherwise it logs the transition type together with the
 * triggering request ids. Nothing is done with the event beyond logging.
 */
package ie.nordavex.extremepush.location

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.google.android.gms.location.GeofencingEvent
import push.PushLogger

/** Receives the geofence transitions that Play services reports for the push locations. */
class ProxymityAlertReceiver : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        // fromIntent gives null for an intent that carries no geofencing data, and such broadcasts
        // are dropped silently.
        val event = GeofencingEvent.fromIntent(intent) ?: return
        if (event.hasError()) {
            PushLogger.logError("ProxymityAlertReceiver", "Geofence error " + event.errorCode)
            return
        }
        // These are the request ids the geofences were registered with. A null list is logged as
        // null.
        val ids = event.triggeringGeofences?.map { it.requestId }
        PushLogger.logDebug("ProxymityAlertReceiver", "Transition " + event.geofenceTransition + " at " + ids)
    }
}
