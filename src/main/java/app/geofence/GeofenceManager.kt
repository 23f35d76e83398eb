package app.geofence

import android.content.Context
import app.callback.ResultCallback
import app.context.AppContextHolder
import app.events.EventSink
import app.function.ValueFunction
import app.location.ResponseHandler
import app.mapping.ValueMapper
import app.monitor.GeofenceMonitor
import app.prefs.PrefsUtil
import app.tasks.TaskListener
import com.google.android.gms.internal.location.zzek
import com.google.android.gms.internal.measurement.F4_2
import com.google.android.gms.internal.measurement.H4_2
import com.google.android.gms.internal.measurement.W3_2
import com.google.android.gms.internal.measurement.Y3_2
import com.google.android.gms.internal.measurement.f3_2
import com.google.android.gms.internal.measurement.h3_2
import com.google.android.gms.internal.measurement.m3_2
import com.google.android.gms.internal.measurement.o3_2
import com.google.android.gms.internal.measurement.r3_2
import com.google.android.gms.internal.measurement.t3_2
import com.google.android.gms.internal.measurement.u4_2
import com.google.android.gms.internal.measurement.w4_2
import com.google.android.gms.measurement.internal.z_2
import com.google.gson.internal.n_2
import ie.nordavex.extremepush.beacons.BeaconLocationReceiver
import network.NetworkUtil
import okhttp3.Protocol
import push.PushLogger
import java.lang.ref.WeakReference

// The type selects which value zza() reads and what toString() reports.
open class GeofenceManager(@JvmField val type: Int) : ValueMapper, ResultCallback, z_2, n_2, ValueFunction, EventSink {

    companion object {
        const val LOG_TAG = "LocationsCheckGeofence"
        @JvmField
        var instance: GeofenceManager? = null
        @JvmField
        var fallbackMode = false
        @JvmField
        var pendingGeofences: ArrayList<t3.b_2>? = null
        @JvmField
        var lastCheckTime: Long? = null

        /**
         * Created lazily with type 3 on the first call; later calls return the same object.
         */
        @JvmStatic
        fun getInstance(): GeofenceManager {
            if (instance == null) {
                instance = GeofenceManager(3)
            }
            return instance!!
        }

        /**
         * Handles at most one queued request per call: the head of pendingGeofences. Any
         * exception, including a null context, is only logged.
         */
        @JvmStatic
        fun replaceGeofences(context: WeakReference<Context>?) {
            try {
                val pendingRequests = pendingGeofences
                if (pendingRequests != null) {
                    if (pendingRequests.size > 0) {
                        val request = pendingRequests[0]
                        val toRemove = arrayListOf((request as zzek).a)
                        // A TaskListener is attached only when the context is still alive.
                        if (context!!.get() != null)
                            t3.c_2.a(context.get())
                                .c(toRemove)
                                .c(TaskListener(3))
                        else
                            t3.c_2.a(context.get()).c(toRemove)
                        // The entry is removed only after the removal call is issued, so a throw
                        // before this point leaves it queued.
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
                // Reports only when the server device id is non-null and non-empty.
                if (PrefsUtil.getServerDeviceIdOrNull(AppContextHolder.contextRef.get() as Context?) != null
                    && !PrefsUtil.getServerDeviceIdOrNull(AppContextHolder.contextRef.get() as Context?).equals("")
                ) {
                    ResponseHandler(AppContextHolder.contextRef.get() as Context?).onLocationsReceived(
                        200,
                        PrefsUtil.getServerDeviceIdOrNull(AppContextHolder.contextRef.get() as Context?)
                    )
                }
                val geofenceManager = getInstance()
                val context = AppContextHolder.contextRef.get() as Context?

                var count = 0
                val list = pendingGeofences
                if (list != null) {
                    count = list.size
                } else {
                    // Creates the list on the first call, so the count stays 0 and monitoring
                    // starts below.
                    pendingGeofences = ArrayList()
                }
                // Monitoring starts only when nothing is pending.
                if (count == 0) {
                    GeofenceMonitor.getInstance()
                    GeofenceMonitor.startGeofenceMonitor(true)
                }

                // This code only sets fallbackMode and never clears it.
                if (!NetworkUtil.isAvailable(AppContextHolder.contextRef.get() as Context?)) {
                    fallbackMode = true
                }
            } catch (e: Exception) {
                PushLogger.logDebug(LOG_TAG, "Failed to begin location monitioring")
            }
        }

        @JvmStatic
        fun startLocation(context: android.content.Context?) {
            try {
                // Each call with geo enabled replaces GeofenceMonitor.locationClient with a new
                // client.
                if (PrefsUtil.isGeoEnabled(context)) {
                    GeofenceMonitor.getInstance()
                    val servicesApi = t3.c_2.a
                    val options = c3.b_2.a
                    val settings = c3.g_2.b
                    val locationApi = com.google.android.gms.internal.location.d_2.i
                    GeofenceMonitor.locationClient =
                        com.google.android.gms.internal.location.d_2(context, locationApi, options, settings)
                    GeofenceMonitor.getInstance()
                    GeofenceMonitor.startGeofenceMonitor(true)
                }
                // This branch runs when beacons are disabled.
                if (!PrefsUtil.isBeaconEnabled(context)) {
                    BeaconLocationReceiver.a()
                    BeaconLocationReceiver.c(context)
                }
            } catch (e: Exception) {
                PushLogger.logDebug(LOG_TAG, "failed to start location")
            }
        }

        @JvmStatic
        fun isDalvikVm(): Boolean {
            // An unset property gives null, which compares as false.
            val vm = System.getProperty("java.vm.name")
            return "Dalvik" == vm
        }

        // Drops HTTP/1.0 and returns the names of the remaining protocols.
        @JvmStatic
        fun filterProtocols(protocols: List<Protocol>): ArrayList<String> {
            val filtered = ArrayList<Protocol>()
            for (protocol in protocols) {
                if (protocol != Protocol.HTTP_1_0) filtered.add(protocol)
            }

            return ArrayList(filtered.map(Protocol::toString))
        }

        // Writes each protocol name prefixed by its length.
        @JvmStatic
        fun encodeProtocols(protocols: List<Protocol>): ByteArray {
            // For HTTP_1_1 and HTTP_2 the names are "http/1.1" and "h2", so the lengths 8 and 2
            // precede them.
            val buffer = J9.k_2()
            for (protocol in filterProtocols(protocols)) {
                buffer.W(protocol.length)
                buffer.o0(protocol)
            }
            return buffer.j(buffer.b)
        }

    }

    /**
     * Identity: returns its argument unchanged.
     */
    override fun apply(obj: Any?): Any? {
        return obj
    }

    /**
     * Returns a new insertion-ordered map on every call.
     */
    override fun r(): Any {
        return LinkedHashMap<Any?, Any?>()
    }

    /**
     * Only type 20 has its own name.
     */
    override fun toString(): String {
        return when (type) {
            20 -> "IdentityFunction"
            else -> super.toString()
        }
    }

    /**
     * Each branch calls get() on one holder, then reads a value from a related holder. Types not
     * listed, including 3, fall to the last branch.
     */
    override fun zza(): Any? {
        return when (type) {
            7 -> {
                u4_2.b.get()
                w4_2.a.a() as Boolean
            }
            8 -> {
                W3_2.b.get()
                Y3_2.b.a() as Boolean
            }
            9 -> {
                r3_2.b.get()
                t3_2.a.a() as Boolean
            }
            10 -> {
                f3_2.b.get()
                h3_2.l.a() as String?
            }
            11 -> {
                f3_2.b.get()
                h3_2.D.a() as Long
            }
            // Types 12 and 13 narrow the Long to Int and keep only its low 32 bits.
            12 -> {
                f3_2.b.get()
                (h3_2.r.a() as Long).toInt()
            }
            13 -> {
                f3_2.b.get()
                (h3_2.q.a() as Long).toInt()
            }
            14 -> {
                f3_2.b.get()
                h3_2.g.a() as String?
            }
            15 -> {
                f3_2.b.get()
                h3_2.c.a() as Boolean
            }
            16 -> {
                m3_2.b.get()
                o3_2.d.a() as Boolean
            }
            17 -> {
                F4_2.b.get()
                H4_2.a.a() as Boolean
            }
            else -> {
                u4_2.b.get()
                w4_2.i.a() as Boolean
            }
        }
    }

}
