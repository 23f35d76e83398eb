package ie.nordavex.extremepush.location

import android.app.Service
import android.content.Context
import android.content.Intent
import android.location.Location
import android.os.IBinder
import app.dispatch.GeocodeCallback
import app.prefs.PrefsUtil
import push.GeocodeTask

/**
 * The push SDK's location service: started with the device's location (GeofenceMonitor), it keeps
 * it and looks up the device's country (GeocodeTask), which goes to the push server when it
 * changes.
 */
class GeoLocationService : Service() {

    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        @Suppress("DEPRECATION")
        val location = intent?.getParcelableExtra<Location>(EXTRA_LOCATION)
        if (location != null) {
            PrefsUtil.saveLocation(this, location)
            GeocodeTask(this, GeocodeCallback(0, this)).execute(location)
        }
        return START_NOT_STICKY
    }

    override fun onBind(intent: Intent?): IBinder? = null

    companion object {
        const val EXTRA_LOCATION = "location"

        @JvmStatic
        fun start(context: Context, location: Location) {
            context.startService(Intent(context, GeoLocationService::class.java).putExtra(EXTRA_LOCATION, location))
        }
    }
}
