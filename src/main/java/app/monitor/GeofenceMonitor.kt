package app.monitor

import app.geofence.GeofenceManager
import com.google.android.gms.location.GeofencingClient

/**
 * Starts the geofence monitoring: with refresh, the push server is asked for this device's
 * locations (GeofenceManager.beginMonitoring), once at a time.
 */
object GeofenceMonitor {
    @JvmStatic
    var locationClient: GeofencingClient? = null

    private var starting = false

    @JvmStatic
    fun getInstance(): GeofenceMonitor = this

    @JvmStatic
    fun startGeofenceMonitor(refresh: Boolean) {
        if (!refresh || starting) return
        starting = true
        try {
            GeofenceManager.beginMonitoring()
        } finally {
            starting = false
        }
    }
}
