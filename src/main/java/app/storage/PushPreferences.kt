package app.storage

import android.content.Context
import app.prefs.PrefsUtil

/** The last locations answer, kept to tell which geofences to add and remove next time. */
object PushPreferences {
    @JvmStatic
    fun getLocations(context: Context): String? = PrefsUtil.getStringPref(context, "old_locations", null)

    @JvmStatic
    fun setLocations(context: Context, locations: String?) = PrefsUtil.saveOldLocations(context, locations)
}
