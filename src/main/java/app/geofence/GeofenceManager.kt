/*
 * Turns the push server's locations into Android geofences and starts or stops their monitoring,
 * all through static members of the companion object. beginMonitoring asks the server for this
 * device's locations, makes sure pendingGeofences exists, and starts GeofenceMonitor when the list
 * is empty. replaceGeofences takes geofences off that shared list one per call, removing each from
 * the Play Services geofencing client. startLocation starts geofence monitoring only when the
 * prefs enable it. The two protocol helpers build OkHttp protocol-name lists and their
 * length-prefixed byte form.
 */
package app.geofence

import android.content.Context
import app.location.ResponseHandler
import app.monitor.GeofenceMonitor
import app.prefs.PrefsUtil
import app.registration.NotificationManager2
import app.tasks.TaskListener
import com.google.android.gms.location.Geofence
import com.google.android.gms.location.LocationServices
import ie.nordavex.extremepush.beacons.BeaconLocationReceiver
import network.NetworkUtil
import okhttp3.Protocol
import push.AppContextHolder
import push.PushLogger
import java.lang.ref.WeakReference

// The push SDK's geofences: the locations the push server names become geofences.
open class GeofenceManager(@JvmField val type: Int) {

    companion object {
        const val LOG_TAG = "LocationsCheckGeofence"
        /**
         * Lazily created singleton; getInstance fills it on first use.
         */
        @JvmField
        var instance: GeofenceManager? = null
        @JvmField
        var fallbackMode = false
        /**
         * Shared queue of geofences that replaceGeofences takes from the front; beginMonitoring
         * sets it to an empty list when it is null.
         */
        @JvmField
        var pendingGeofences: ArrayList<Geofence>? = null
        @JvmField
        var lastCheckTime: Long? = null

        /**
         * The first call creates the instance with type 3, and later calls return that same
         * object.
         */
        @JvmStatic
        fun getInstance(): GeofenceManager {
            if (instance == null) {
                instance = GeofenceManager(3)
            }
            return instance!!
        }

        /**
         * Each call removes at most one geofence, the head of pendingGeofences, and the catch
         * turns any failure, including a null context argument, into a debug log.
         */
        @JvmStatic
        fun replaceGeofences(context: WeakReference<Context>?) {
            try {
                val pendingRequests = pendingGeofences
                if (pendingRequests != null) {
                    if (pendingRequests.size > 0) {
                        val request = pendingRequests[0]
                        val toRemove = arrayListOf(request.requestId)
                        // With a live context, the removal result goes to a TaskListener(3);
                        // without one, the app context is used and no listener is attached.
                        if (context!!.get() != null)
                            LocationServices.getGeofencingClient(context.get()!!)
                                .removeGeofences(toRemove)
                                .addOnCompleteListener(TaskListener(3))
                        else {
                            // If the app context is gone too, the method returns before the
                            // removeAt below, so the geofence stays queued for a later call.
                            val appContext = AppContextHolder.contextRef.get() ?: return
                            LocationServices.getGeofencingClient(appContext).removeGeofences(toRemove)
                        }
                        // The head is dropped from the queue right after the removal request is
                        // sent, whether or not the removal later succeeds.
                        pendingRequests.removeAt(0)
                    }
                }
            } catch (e: Exception) {
                PushLogger.logDebug(LOG_TAG, "Failed to begin replace geofences")
            }
        }

        @JvmStatic
        fun beginMonitoring() {
            try {
                // Asks the push server for this device's locations only when the server device id is
                // non-null and non-empty; the answer goes to the locations handler.
                if (PrefsUtil.getServerDeviceIdOrNull(AppContextHolder.contextRef.get()!!) != null
                    && !PrefsUtil.getServerDeviceIdOrNull(AppContextHolder.contextRef.get()!!).equals("")
                ) {
                    NotificationManager2.getInstance().getLocations(
                        AppContextHolder.contextRef.get()!!,
                        PrefsUtil.getServerDeviceIdOrNull(AppContextHolder.contextRef.get()!!)!!,
                        ResponseHandler(AppContextHolder.contextRef.get()!!)
                    )
                }
                val geofenceManager = getInstance()
                val context = AppContextHolder.contextRef.get()

                // The count stays 0 when the list was null, so a fresh start always reaches
                // startGeofenceMonitor.
                var count = 0
                val list = pendingGeofences
                if (list != null) {
                    count = list.size
                } else {
                    pendingGeofences = ArrayList()
                }
                if (count == 0) {
                    GeofenceMonitor.getInstance()
                    GeofenceMonitor.startGeofenceMonitor(true)
                }

                // This only ever sets fallbackMode to true when no network is available; nothing
                // here clears it.
                if (!NetworkUtil.isAvailable(AppContextHolder.contextRef.get())) {
                    fallbackMode = true
                }
            } catch (e: Exception) {
                PushLogger.logDebug(LOG_TAG, "Failed to begin location monitioring")
            }
        }

        @JvmStatic
        fun startLocation(context: android.content.Context?) {
            try {
                if (PrefsUtil.isGeoEnabled(context!!)) {
                    GeofenceMonitor.getInstance()
                    // The geofencing client is assigned before the monitor is started.
                    GeofenceMonitor.locationClient = LocationServices.getGeofencingClient(context)
                    GeofenceMonitor.getInstance()
                    GeofenceMonitor.startGeofenceMonitor(true)
                }
                // This branch runs when beacons are not enabled in prefs.
                if (!PrefsUtil.isBeaconEnabled(context)) {
                    BeaconLocationReceiver.a()
                    BeaconLocationReceiver.c(context)
                }
            } catch (e: Exception) {
                PushLogger.logDebug(LOG_TAG, "failed to start location")
            }
        }

        /**
         * A null java.vm.name gives false, because the comparison is an exact string equality.
         */
        @JvmStatic
        fun isDalvikVm(): Boolean {
            val vm = System.getProperty("java.vm.name")
            return "Dalvik" == vm
        }

        // Drops HTTP/1.0 and returns the names of the remaining protocols.
        @JvmStatic
        fun filterProtocols(protocols: List<Protocol>): ArrayList<String> {
            // Example: [HTTP_1_0, HTTP_1_1, HTTP_2] becomes ["http/1.1", "h2"], using
            // Protocol.toString for each name.
            val filtered = ArrayList<Protocol>()
            for (protocol in protocols) {
                if (protocol != Protocol.HTTP_1_0) filtered.add(protocol)
            }

            return ArrayList(filtered.map(Protocol::toString))
        }

        // Writes each protocol name prefixed by its length.
        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            // The result uses the ALPN wire layout; for "h2" the bytes are 0x02, 'h', '2'.
            // writeByte keeps only the low 8 bits of the length, and the character count equals
            // the byte count because these names are ASCII.
            val buffer = okio.Buffer()
            for (protocol in filterProtocols(protocols)) {
                buffer.writeByte(protocol.length)
                buffer.writeUtf8(protocol)
            }
            return buffer.readByteArray(buffer.size)
        }

    }

}
