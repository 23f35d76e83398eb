package ie.nordavex.extremepush.beacons

import android.content.Context
import app.prefs.PrefsUtil
import java.text.Collator
import java.util.TreeSet

/** The push SDK's beacon monitoring; with beacons disabled it forgets the beacons it watched. */
object BeaconLocationReceiver {
    private val watched = TreeSet<String>()

    /** Stops watching beacons. */
    @JvmStatic
    fun a() = watched.clear()

    /** Clears the stored beacon ids. */
    @JvmStatic
    fun c(context: Context?) {
        if (context != null) PrefsUtil.saveBeaconUuids(TreeSet(Collator.getInstance()), context)
    }
}
