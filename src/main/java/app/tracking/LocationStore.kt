package app.tracking

import android.content.Context
import app.prefs.PrefsUtil

/** Keeps the last locations answer as the fallback locations (PrefsUtil.getFallbackLocations). */
object LocationStore {
    @JvmStatic
    fun store(context: Context, locations: String) {
        PrefsUtil.getEncryptedPrefs(context)?.edit()?.putString("SHARED_FALLBACK_LOCATIONS", locations)?.apply()
    }
}
