/*
 * Turns the server's locations answer into geofence changes by diffing it against the answer
 * stored last time. onLocationsReceived parses both answers, removes geofences whose ids dropped
 * out, stores the new raw answer and passes the new items to addGeofences. addGeofences fills
 * second with built geofences, and buildGeofencingRequest then reads it, so the two must run in
 * that order. When adding fails, forgetLocations clears the stored answer.
 */
package app.location

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import app.listeners.AddFencesListener
import app.listeners.RemoveFencesListener
import app.logging.Logger
import app.network.LocationsResponseListener
import app.parsing.LocationsParser
import app.push.PushManager
import app.storage.PushPreferences
import app.tracking.LocationStore
import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.GeofencingRequest
import com.google.android.gms.location.LocationServices
import ie.nordavex.extremepush.api.model.LocationItem
import ie.nordavex.extremepush.location.ProxymityAlertReceiver
import java.io.IOException
import java.lang.ref.WeakReference

/**
 * The push server's answer to a locations request: the locations become geofences, those no
 * longer named are removed. [first] holds the context, [second] the geofences being added. (The
 * library roles merged into this class are in ResponseHandlerLibraryParts.kt, out of the build.)
 */
class ResponseHandler : LocationsResponseListener {

    val kind: Int
    var first: Any? = null
    var second: Any? = null

    constructor(context: Context) {
        kind = 5
        // Held weakly, so once the context is collected, get() returns null and the methods below
        // skip their work.
        first = WeakReference(context)
    }

    @Suppress("UNCHECKED_CAST")
    fun addGeofences(locations: ArrayList<LocationItem>) {
        // Replaced on each call, so a request holds only this batch and never geofences from an
        // earlier answer.
        second = ArrayList<Any?>()
        for (location in locations) {
            val geofences = second as ArrayList<Any?>
            val builder = Geofence.Builder()
            val id = location.id
            // A null id throws here, before the try below, so it is not caught or logged by this
            // method.
            Preconditions.checkNotNull(id, "Request ID can't be set to null")
            builder.setRequestId(id)
            builder.setCircularRegion(location.latitude, location.longitude, location.radius)
            builder.setExpirationDuration(Geofence.NEVER_EXPIRE)
            builder.setTransitionTypes(3)
            geofences.add(builder.build())
        }
        try {
            // With the context gone, no PendingIntent is made and nothing is added, with nothing
            // logged.
            val context = (first as WeakReference<*>).get() as Context?
            val intent: PendingIntent?
            if (context == null) {
                intent = null
            } else {
                val receiverIntent = Intent()
                receiverIntent.component = ComponentName(
                    context.applicationContext.packageName,
                    ProxymityAlertReceiver::class.java.canonicalName
                )
                // Request code 0 with FLAG_UPDATE_CURRENT makes every call return the same
                // PendingIntent for the receiver rather than a new one per batch.
                intent = PendingIntent.getBroadcast(
                    context, 0, receiverIntent,
                    PendingIntent.FLAG_MUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
                )
            }
            if (intent != null) {
                if (PushManager.contextRef != null) {
                    Logger.d("LocationsResponseHandler", "Adding geodfences - addGeofences")
                    // The client is built from PushManager's context, not from the one held in
                    // first.
                    val client = LocationServices.getGeofencingClient(PushManager.contextRef.get()!!)
                    val request = buildGeofencingRequest()
                    client.addGeofences(request, intent).addOnCompleteListener(AddFencesListener(11, this))
                } else {
                    Logger.d("LocationsResponseHandler", "No context available - addGeofences")
                }
            }
        } catch (e: Exception) {
            // Any failure here, including a refused location permission, is logged and not
            // rethrown; the stored answer is dropped, so the next answer adds these locations again.
            Logger.d("LocationsResponseHandler", "Location runtime permission revoked?")
            Logger.e("LocationsResponseHandler", e)
            forgetLocations()
        }
    }

    /** Drops the stored answer (when adding geofences failed), so the next answer's are all new. */
    fun forgetLocations() {
        ((first as WeakReference<*>).get() as Context?)?.let { PushPreferences.setLocations(it, null) }
    }

    override fun onLocationsFailed(statusCode: Int, response: String?, error: IOException?) {
        Logger.d("LocationsResponseHandler", "Failed to obtain locations: ")
    }

    /**
     * Must follow the loop in addGeofences; with second empty, checkArgument throws
     * IllegalArgumentException, which the catch in addGeofences logs before dropping the stored
     * answer.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildGeofencingRequest(): GeofencingRequest {
        val geofences = ArrayList<Geofence>()
        for (geofence in second as ArrayList<Geofence>) {
            geofences.add(geofence)
        }
        Preconditions.checkArgument(!geofences.isEmpty(), "No geofence has been added to this request.")
        // INITIAL_TRIGGER_ENTER also fires for a geofence the device is already inside when it is
        // added.
        return GeofencingRequest.Builder().setInitialTrigger(GeofencingRequest.INITIAL_TRIGGER_ENTER).addGeofences(geofences).build()
    }

    override fun onLocationsReceived(statusCode: Int, locations: String) {
        Logger.d("LocationsResponseHandler", "Locations: " + locations)
        // Without a context, the answer is neither diffed nor stored.
        val context = (first as WeakReference<*>).get() as Context? ?: return
        val newLocations = LocationsParser.parse(context, locations)
        val locationsToRemove = ArrayList<String>()
        var locationsToAdd = ArrayList<LocationItem>()
        val oldLocations = PushPreferences.getLocations(context)
        // Both passes use the list's contains, so items match by LocationItem's equals. Example:
        // stored answer {A, B}, new answer {B, C}: C is added and A's id removed, while B is left
        // alone.
        if (oldLocations != null) {
            val previousLocations = LocationsParser.parse(context, oldLocations)
            for (i in 0 until newLocations.size) {
                if (!previousLocations.contains(newLocations[i])) {
                    locationsToAdd.add(newLocations[i])
                }
            }
            for (i in 0 until previousLocations.size) {
                if (!newLocations.contains(previousLocations[i])) {
                    locationsToRemove.add(previousLocations[i].id)
                }
            }
        } else {
            // With no stored answer, every new location is added and nothing is removed.
            locationsToAdd = newLocations
        }
        // The raw response is stored before any geofence call runs, so the next diff is taken
        // against it, unless adding the geofences fails and drops it.
        PushPreferences.setLocations(context, locations)
        if (!locationsToRemove.isEmpty()) {
            try {
                if (locationsToRemove.size > 0) {
                    // Removal goes by request id, the same id addGeofences gives each geofence.
                    LocationServices.getGeofencingClient(PushManager.contextRef.get()!!)
                        .removeGeofences(locationsToRemove)
                        .addOnCompleteListener(RemoveFencesListener(10, locationsToRemove))
                }
            } catch (e: Exception) {
                Logger.d("LocationsResponseHandler", "Location runtime permission revoked?")
                Logger.e("LocationsResponseHandler", e)
            }
        }
        if (!locationsToAdd.isEmpty()) {
            addGeofences(locationsToAdd)
        }
        if (!locationsToRemove.isEmpty() || !locationsToAdd.isEmpty()) {
            // Runs only when something was added or removed, and passes the whole new list, not
            // just the changes.
            PushManager.onLocationsUpdated(newLocations)
        }
        // Runs on every answer that reaches this point, even one with no changes.
        LocationStore.store(context, locations)
    }

}
