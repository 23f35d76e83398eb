/*
 * Each call opens its own editor and calls apply, so the change shows in memory at once and
 * reaches disk in the background; the write* methods only forward to the matching put* ones.
 */
package preferences

import android.content.SharedPreferences

/** One-value writes to a SharedPreferences store, each applied at once. */
object PrefsWriter {
    @JvmStatic
    fun putBoolean(prefs: SharedPreferences, key: String, value: Boolean) {
        prefs.edit().putBoolean(key, value).apply()
    }

    @JvmStatic
    fun writeBoolean(prefs: SharedPreferences, key: String, value: Boolean) = putBoolean(prefs, key, value)

    @JvmStatic
    fun putString(prefs: SharedPreferences, key: String, value: String?) {
        // A null value removes the key, as Editor.putString does with null.
        prefs.edit().putString(key, value).apply()
    }

    @JvmStatic
    fun writeString(prefs: SharedPreferences, key: String, value: String?) = putString(prefs, key, value)
}
