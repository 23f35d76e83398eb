package app.location

import android.content.Context

/**
 * Whether the app follows the device's location for its current screen. Every activity stops it
 * when it leaves the foreground (BaseActivity.onStop).
 */
object LocationTracker {
    @Volatile
    var isTracking: Boolean = false
        private set

    fun start(context: Context) {
        isTracking = true
    }

    fun stop(context: Context) {
        isTracking = false
    }
}
