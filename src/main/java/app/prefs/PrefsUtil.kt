/*
 * Keeps the push library's settings in a single, lazily created encrypted preferences store, and
 * adds unrelated helpers for error routing, bundles, fonts and views. Every typed getter and saver
 * first calls isPrefsAvailable, which builds the store through getEncryptedPrefs; the first
 * successful build moves old plain entries into it. A getter that fails with a
 * GeneralSecurityException triggers a single resetPrefs, which wipes the store and registers the
 * device again. All state is held in the companion and shared by every caller.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package app.prefs

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.res.Configuration
import android.graphics.Typeface
import android.location.Location
import android.os.Build
import android.os.Bundle
import android.os.IBinder
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.KeyEvent
import android.view.View
import android.widget.TextView
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import io.reactivex.rxjava3.internal.util.ExceptionHelper
import kotlinx.coroutines.internal.handleUncaughtCoroutineException
import io.reactivex.rxjava3.exceptions.OnErrorNotImplementedException
import io.reactivex.rxjava3.exceptions.CompositeException
import io.reactivex.rxjava3.exceptions.UndeliverableException
import io.reactivex.rxjava3.functions.Consumer
import push.PushLogger
import push.AppContextHolder
import app.registration.NotificationManager2
import preferences.PrefsWriter
import ie.nordavex.extremepush.ui.InboxActivity
import ie.nordavex.extremepush.ui.OnclickPushActivity
import java.io.BufferedReader
import java.io.Serializable
import java.security.GeneralSecurityException
import java.text.Collator
import java.util.TreeSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

abstract class PrefsUtil {

    companion object {

    /**
     * Set to the encrypted file name just before the store is first created.
     */
    var prefsFileName: String = ""
    /**
     * Assigned only after the encrypted store is created, so migrateSharedPreferences and anything
     * else using it before a successful getEncryptedPrefs fails with
     * UninitializedPropertyAccessException.
     */
    lateinit var prefsEditor: SharedPreferences.Editor
    /**
     * Cached store; it stays null while creation keeps failing, so each later call tries to create
     * it again.
     */
    var encryptedPrefs: SharedPreferences? = null
    /**
     * One-shot guard: the first read that fails with a security error clears it and runs
     * resetPrefs, and later such failures just return the default while it stays false.
     */
    var encryptionFallbackAllowed = true
    var pendingIntent : Intent?=null
    /**
     * Volatile so that a handler installed on one thread is seen by onError on another; onError
     * copies it into a local once, so one call uses one handler throughout.
     */
    @Volatile
    var errorHandler: Consumer<in Throwable>? = null


    /**
     * Copies the stored set into a new TreeSet ordered by the default locale's Collator, so
     * callers can change the result without touching the stored set. It gives an empty set when
     * the key is absent or the store is unavailable. The read is not wrapped in a try, so an error
     * from it reaches the caller.
     */
    @JvmStatic


    fun getBeaconUuids(context: Context):TreeSet<String> {
        if (isPrefsAvailable(context)){
            val beaconUuids = getEncryptedPrefs(context)
            val sortedStrings = TreeSet<String>(Collator.getInstance())
            val emptySet = TreeSet<String>(Collator.getInstance())
            sortedStrings.addAll(
                (beaconUuids as EncryptedSharedPreferences).getStringSet("ibeacon_uuids", emptySet)!!
            )
            return sortedStrings
        }
        return TreeSet<String>(Collator.getInstance())
    }


    /**
     * Differs from getServerDeviceId only in its default: null here, an empty string there, so
     * callers can tell "never saved" apart from an empty saved value.
     */
    @JvmStatic
    fun getServerDeviceIdOrNull(context: Context): String? {
       return getStringPref(context, "server_device_id", null)
    }

    @JvmStatic

    fun getServerDeviceId(context: Context): String? {
        return getStringPref(context, "server_device_id", "")
    }


    @JvmStatic


    fun getServerUrl(context: Context): String? {
       return getStringPref(context, "server_url", "")
    }

    @JvmStatic

    fun getSharedAuthToken(context: Context): String? {
        return getStringPref(context, "shared_auth_token", "")
    }

    @JvmStatic

    fun getDeviceKey(context: Context): String? {
        return getStringPref(context, "SHARED_PROPERTY_DEVICE_KEY", "")
    }

    @JvmStatic

    fun getServerAppKey(context: Context): String? {
       return getStringPref(context, "server_app_key", "")
    }

    @JvmStatic

    fun getCurrentId(context: Context): String? {
        return getStringPref(context, "SHARED_CURRENT_ID", "")
    }

    @JvmStatic

    fun getSharedAppId(context: Context): String? {
       return getStringPref(context, "SHARED_USER_ID", "")
    }

    /**
     * Defaults returned by the feature flags below when no value is stored or the store cannot be
     * read.
     */
    private const val DEFAULT_GCM_ENABLED = true
    private const val DEFAULT_BEACON_ENABLED = false
    private const val DEFAULT_IN_APP_ENABLED = true
    private const val DEFAULT_GEO_ENABLED = false


    /**
     * The availability check also builds the store as a side effect. A null result from
     * getEncryptedPrefs makes the !! throw, which is caught, logged and reported as false.
     */
    @JvmStatic
    fun isPrefsAvailable(context: Context?): Boolean {
        if (context == null) {
            PushLogger.logDebug("d", "Check Context context null")
            return false
        }
        try {
            // Throws when the encrypted preferences could not be created
            getEncryptedPrefs(context)!!.javaClass
            return true
        } catch (ex: java.lang.Exception) {
            PushLogger.logDebug("d", ex.message)
        }
        return false
    }



    /**
     * The encrypted file is created once per process and cached; keys are encrypted with
     * AES256_SIV and values with AES256_GCM, under a master key from MasterKeys.getOrCreate.
     */
    @JvmStatic
    fun getEncryptedPrefs(context: Context): SharedPreferences? {
        if (encryptedPrefs == null) {
            prefsFileName = "gcmlib_pref_encrypted"

            val masterKey =  MasterKeys.AES256_GCM_SPEC
            try {
                encryptedPrefs = EncryptedSharedPreferences.create(
                    prefsFileName,
                    MasterKeys.getOrCreate(masterKey),
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
                // The order matters: encryptedPrefs and prefsEditor must be set before the
                // migration check, because getBooleanPref goes back through isPrefsAvailable and
                // migration writes through prefsEditor; with the cache filled, that call returns
                // at once instead of recursing.
                prefsEditor = encryptedPrefs!!.edit()

                if (!getBooleanPref(context, "SHARED_MIGRATION_ENCRYPTION_DONE", false)) {
                    migrateSharedPreferences(context)
                }
            } catch (e: Exception) {
                PushLogger.logDebug("d", e.toString())
            }
        }
        return encryptedPrefs
    }


/**
 * Pattern shared by every typed getter: check the store, read with the default, and on any
 * exception return the default. If the exception or its direct cause is a GeneralSecurityException
 * and the guard allows it, the store is reset first.
 */
@JvmStatic


fun getStringPref(context: Context, key: String, defaultValue: String?): String? {
    try {
    if (isPrefsAvailable(context)) {
        return (getEncryptedPrefs(context) as EncryptedSharedPreferences).getString(key, defaultValue)
    }
    } catch (ex: Exception) {
        if ((ex is GeneralSecurityException || ex.cause is GeneralSecurityException) && encryptionFallbackAllowed) {
            encryptionFallbackAllowed = false
            resetPrefs(context)
        }
    }
    return defaultValue
    }

    @JvmStatic

    fun getLongPref(context: Context,key: String, defaultValue: Long): Long {
        try {
        if (isPrefsAvailable(context)) {
            return (getEncryptedPrefs(context) as EncryptedSharedPreferences).getLong(key, defaultValue)
        }
        } catch (ex: Exception) {
            if ((ex is GeneralSecurityException || ex.cause is GeneralSecurityException) && encryptionFallbackAllowed) {
                encryptionFallbackAllowed = false
                resetPrefs(context)
            }
        }
        return defaultValue
    }


    /**
     * Unlike the other getters, the default comes before the key here, so callers must pass
     * (context, default, key).
     */
    @JvmStatic
    fun getIntPref(context: Context, defaultValue: Int, key: String): Int {
        try {

            if (isPrefsAvailable(context)) {
                return (getEncryptedPrefs(context) as EncryptedSharedPreferences).getInt(key, defaultValue)
            }
        } catch (ex: java.lang.Exception) {
            if ((ex is GeneralSecurityException || ex.cause is GeneralSecurityException) && encryptionFallbackAllowed) {
                encryptionFallbackAllowed = false
                resetPrefs(context)
            }
        }
        return defaultValue
    }

    /**
     * Context may be null: isPrefsAvailable then returns false without throwing, so both context!!
     * uses are reached only with a non-null context.
     */
    @JvmStatic
    fun getBooleanPref(context: Context?, key: String, defaultValue: Boolean): Boolean {
        try {
            if (isPrefsAvailable(context)) {
                return (getEncryptedPrefs(context!!) as EncryptedSharedPreferences).getBoolean(key, defaultValue)
            }
        } catch (ex: Exception) {
            if ((ex is GeneralSecurityException || ex.cause is GeneralSecurityException) && encryptionFallbackAllowed) {
                encryptionFallbackAllowed = false
                resetPrefs(context!!)
            }
        }
        return defaultValue
    }

    @JvmStatic

    fun getFallbackLocations(context: Context): String? {
        return getStringPref(context, "SHARED_FALLBACK_LOCATIONS", null)
    }




    @JvmStatic




    fun getFloatPref(context: Context, key: String, defaultValue: Float): Float {
    try {
        if (isPrefsAvailable(context)) {
            return (getEncryptedPrefs(context) as EncryptedSharedPreferences).getFloat(key, defaultValue)
        }
        } catch (ex: Exception) {
            if ((ex is GeneralSecurityException || ex.cause is GeneralSecurityException) && encryptionFallbackAllowed) {
                encryptionFallbackAllowed = false
                resetPrefs(context)
            }
        }
        return defaultValue
    }

   /**
    * Moves every entry of the plain "gcmlib_pref" file into the encrypted store by its runtime
    * type, then removes it from the plain file. Each key is applied on its own, so a crash
    * part-way leaves the remaining keys in the old file for the next run. String sets are removed
    * without being copied.
    */
   @JvmStatic

   fun migrateSharedPreferences(context: Context) {
        val pref = context.getSharedPreferences("gcmlib_pref", Context.MODE_PRIVATE)
        val map = pref.all

        if (!map.isEmpty()) {
            for ((key, value) in map) {
                PushLogger.logDebug("d", "map values : " + key + ": " + value.toString())
                when (value) {
                    is Int -> {
                        prefsEditor.putInt(key, value).apply()
                        pref.edit().remove(key).apply()
                    }

                    is Boolean -> {
                        prefsEditor.putBoolean(key, value).apply()
                        pref.edit().remove(key).apply()
                    }

                    is Long -> {
                        prefsEditor.putLong(key, value).apply()
                        pref.edit().remove(key).apply()
                    }

                    is Float -> {
                        prefsEditor.putFloat(key, value).apply()
                        pref.edit().remove(key).apply()
                    }

                    is Set<*> -> {
                        pref.edit().remove(key).apply()
                    }

                    else -> {
                        prefsEditor.putString(key, value as String?).apply()
                        pref.edit().remove(key).apply()
                    }
                }
            }
        }
    }

    @JvmStatic

    fun getIcon(context: Context): String? {
        return getStringPref(context, "SHARED_ICON", null)
    }


    @JvmStatic


    fun isInAppEnabled(context: Context?): Boolean {
        return getBooleanPref(context, "inapp_enabled", DEFAULT_IN_APP_ENABLED)
    }
    @JvmStatic
    fun isDotsEnabled(context: Context): Boolean {
        return getBooleanPref(context, "SHARED_NOTIFICATION_DOTS_ENABLED", false)
    }

    @JvmStatic

    fun isGcmEnabled(context: Context): Boolean {
        return getBooleanPref(context, "gcm_enabled", DEFAULT_GCM_ENABLED)
    }

    @JvmStatic

    fun isGeoEnabled(context: Context): Boolean {
        return getBooleanPref(context, "geo_enabled", DEFAULT_GEO_ENABLED)
    }

    @JvmStatic

    fun isBeaconEnabled(context: Context): Boolean {
        return getBooleanPref(context, "beacon_enabled", DEFAULT_BEACON_ENABLED)
    }


    /**
     * Clears the whole encrypted store, drops the AppContextHolder instance and re-initialises the
     * registrar. It writes back only sender_id and then registers again through
     * NotificationManager2 and the registrar. The cast on the first line needs the store to exist.
     */
    @JvmStatic
    fun resetPrefs(context: Context) {
        (getEncryptedPrefs(context) as EncryptedSharedPreferences).edit().clear().apply()
        AppContextHolder.instance = null
        val registrar = AppContextHolder.pushRegistrar
        registrar.initialize(context)
        // Read after initialize, so the value written back is whatever the registrar setup leaves
        // in AppContextHolder.
        val senderId = AppContextHolder.senderId
        if (isPrefsAvailable(context)) {
            val editPrefs = (getEncryptedPrefs(context) as EncryptedSharedPreferences).edit()
                    editPrefs.putString("sender_id", senderId)
                    editPrefs.apply()
        }

        NotificationManager2.getInstance().register(
            context,
            registrar.appId,
            registrar.appKey,
            registrar.tags,
            registrar.userId,
            registrar.deviceId
        )
        AppContextHolder.pushRegistrar.register(context)
    }


    /**
     * Coordinates are narrowed to Float, which keeps about seven significant digits: a latitude
     * such as 53.349805 keeps only about five decimal places.
     */
    @JvmStatic
    fun saveLocation(context: Context, location: Location) {
        if (isPrefsAvailable(context)) {
            val edit = getEncryptedPrefs(context)!!.edit()
            edit.putFloat("shared_location_latitude", location.latitude.toFloat())
            edit.putFloat("shared_location_longitude", location.longitude.toFloat())
            edit.apply()
        }
    }


    /**
     * Like the two savers below, this hands the store, key and value to PrefsWriter and does
     * nothing when the store is unavailable.
     */
    @JvmStatic


    fun saveOldLocations(context: Context, oldLocations: String?) {
        if (isPrefsAvailable(context)) {
            PrefsWriter.writeString(
                getEncryptedPrefs(context) as EncryptedSharedPreferences,
                "old_locations",
                oldLocations
            )
        }
    }

    @JvmStatic

    fun saveRegistrationIid(context: Context, regiid: String?) {
        if (isPrefsAvailable(context)) {
            PrefsWriter.writeString(
                getEncryptedPrefs(context) as EncryptedSharedPreferences,
                "registration_iid",
                regiid
            )
        }
    }

    @JvmStatic

    fun saveServerDeviceId(context: Context, serverDeviceId: String?) {
        if (isPrefsAvailable(context)) {
            PrefsWriter.writeString(
                getEncryptedPrefs(context) as EncryptedSharedPreferences,
                "server_device_id",
                serverDeviceId
            )
        }
    }


    /**
     * The caller's set is passed straight to putStringSet; getBeaconUuids reads it back as a fresh
     * Collator-ordered copy.
     */
    @JvmStatic


    fun saveBeaconUuids(beaconUuids: TreeSet<String>, context: Context) {

        if (isPrefsAvailable(context)) {
            val editPrefSetBeaconUuids = getEncryptedPrefs(context)
            val editor = (editPrefSetBeaconUuids as EncryptedSharedPreferences).edit()
            editor.putStringSet("ibeacon_uuids", beaconUuids)
            editor.apply()
        }
    }


    /**
     * The update time is stored in whole seconds, so 1700000123456 ms becomes 1700000123, and it
     * is written in the same apply as the HTML.
     */
    @JvmStatic


    fun saveInboxHtml(context: Context, html: String?) {
        if (isPrefsAvailable(context)) {
            val editPrefInboxHtml = getEncryptedPrefs(context)
            val editHtml = (editPrefInboxHtml as EncryptedSharedPreferences).edit()
            editHtml.putString("SHARED_INBOX_HTML", html)
            editHtml.putLong("SHARED_INBOX_LAST_UPDATED", System.currentTimeMillis() / 1000)
            editHtml.apply()
        }
    }

    /**
     * A badge that is not an integer, such as "5+", is logged and skipped. The editor is still
     * applied with no changes, so the previous badge stays.
     */
    @JvmStatic
    fun saveInboxBadge(context: Context, badge: String) {
        if (isPrefsAvailable(context)) {
            val editPrefInboxHtml = getEncryptedPrefs(context)
            val editHtml = (editPrefInboxHtml as EncryptedSharedPreferences).edit()
            try {
                editHtml.putInt("SHARED_INBOX_BADGE", badge.toInt())
            } catch (n: NumberFormatException) {
                PushLogger.logDebug("d", "Failed to parse inbox badge")
            }
            editHtml.apply()
        }
    }

    /**
     * Records the class name of the calling Activity unless it is the inbox screen, matched by
     * name, or OnclickPushActivity, matched by exact class, so subclasses of the latter are still
     * recorded.
     */
    @JvmStatic
    fun saveMainActivity(context: Context) {
        if (isPrefsAvailable(context) && context is Activity
            && context.javaClass.name != InboxActivity::class.java.name) {
            if (context.javaClass == OnclickPushActivity::class.java) {
                return
            }

            val editActivity = getEncryptedPrefs(context)
            val editor = (editActivity as EncryptedSharedPreferences).edit()
            editor.putString("main_activity", context.javaClass.name)
            editor.apply()
        }
    }

    @JvmStatic

    fun saveActivityState(activity: Activity, isVisible:Boolean) {
        if (isPrefsAvailable(activity)) {
            PrefsWriter.writeBoolean(
                getEncryptedPrefs(activity) as EncryptedSharedPreferences,
                "activity_state",
                isVisible
            )

        }
    }

    /**
     * Maps DOWN to 2 and UP to 1; any other action, such as ACTION_MULTIPLE, gives 0.
     */
    @JvmStatic
    fun getKeyEventType(event: KeyEvent): Int {
        return when (event.action) {
            KeyEvent.ACTION_DOWN -> 2
            KeyEvent.ACTION_UP -> 1
            else -> 0
        }
    }

    /**
     * Cancellation is normal coroutine control flow and is dropped. Other errors go to onError; if
     * that throws, the second error is attached as suppressed and the original goes to the
     * coroutine library's uncaught handler.
     */
    @JvmStatic

    fun handleCoroutineException(exception: Throwable, context: CoroutineContext) {
        if (exception is CancellationException) {
            return
        }
        try {
            onError(exception)
        } catch (e: Throwable) {
            exception.addSuppressed(e)
            handleUncaughtCoroutineException(context, exception)
        }
    }

    /**
     * On API 31 and above, adds the user's font weight adjustment to the typeface weight and
     * clamps the sum to 1..1000. For example 400 + 300 gives 700, and 900 + 300 gives 1200,
     * clamped to 1000. Int.MAX_VALUE marks an undefined adjustment; that case, a zero adjustment,
     * older devices and a null typeface all return null, meaning no change.
     */
    @JvmStatic
    fun adjustFontWeight(configuration: Configuration, typeface: Typeface?): Typeface? {
        if (Build.VERSION.SDK_INT >= 31 && configuration.fontWeightAdjustment != Int.MAX_VALUE
            && configuration.fontWeightAdjustment != 0 && typeface != null) {
            val weight = typeface.weight
            return Typeface.create(
                typeface,
                (configuration.fontWeightAdjustment + weight).coerceIn(1, 1000),
                typeface.isItalic
            )
        }
        return null
    }

    // Hands the error to the installed handler, or to the thread's uncaught exception handler
    @JvmStatic
    fun onError(error: Throwable?) {
        val handler = errorHandler
        // Errors of the listed types pass through unchanged; any other error is wrapped in
        // UndeliverableException, and a null becomes a NullPointerException, so the handler always
        // gets a non-null Throwable.
        val throwable: Throwable = if (error == null) {
            ExceptionHelper.createNullPointerException("onError called with a null Throwable.")
        } else if (error !is OnErrorNotImplementedException && error !is IllegalStateException
            && error !is NullPointerException && error !is IllegalArgumentException
            && error !is CompositeException) {
            UndeliverableException(error
            )
        } else {
            error
        }
        if (handler != null) {
            try {
                handler.accept(throwable)
                return
            } catch (e: Throwable) {
                e.printStackTrace()
                val thread = Thread.currentThread()
                thread.uncaughtExceptionHandler.uncaughtException(thread, e)
            }
        }
        throwable.printStackTrace()
        val thread = Thread.currentThread()
        thread.uncaughtExceptionHandler.uncaughtException(thread, throwable)
    }

    /**
     * The comparison is case-sensitive: "get" or "head" count as permitting a body.
     */
    @JvmStatic
    fun permitsRequestBody(method: String): Boolean {
        return method != "GET" && method != "HEAD"
    }

    /**
     * forEachLine reads to the end and closes the reader, so it cannot be used again afterwards.
     */
    @JvmStatic

    fun readAllLines(reader: BufferedReader): ArrayList<String> {
        val lines = ArrayList<String>()
        reader.forEachLine { lines.add(it) }
        return lines
    }

    /**
     * The text is set even when hidden; blank text such as "  " hides the view just as null does.
     */
    @JvmStatic
    fun setTextOrHide(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text == null || text.isBlank()) View.GONE else View.VISIBLE
    }

    /**
     * Declared as returning Unit but never returns normally.
     */
    @JvmStatic

    fun throwIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    /**
     * Puts each pair into a Bundle sized for all of them by the value's runtime type; a repeated
     * key keeps the last value, and a null is stored as a null String. Branch order matters:
     * Bundle is checked before CharSequence, and the Array branch before Serializable, because
     * Java arrays are Serializable.
     */
    @JvmStatic
    fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
        val bundle = Bundle(pairs.size)
        for (pair in pairs) {
            val key = pair.first
            val value = pair.second
            when (value) {
                null -> bundle.putString(key, null)
                is Boolean -> bundle.putBoolean(key, value)
                is Byte -> bundle.putByte(key, value)
                is Char -> bundle.putChar(key, value)
                is Double -> bundle.putDouble(key, value)
                is Float -> bundle.putFloat(key, value)
                is Int -> bundle.putInt(key, value)
                is Long -> bundle.putLong(key, value)
                is Short -> bundle.putShort(key, value)
                is Bundle -> bundle.putBundle(key, value)
                is CharSequence -> bundle.putCharSequence(key, value)
                is Parcelable -> bundle.putParcelable(key, value)
                is BooleanArray -> bundle.putBooleanArray(key, value)
                is ByteArray -> bundle.putByteArray(key, value)
                is CharArray -> bundle.putCharArray(key, value)
                is DoubleArray -> bundle.putDoubleArray(key, value)
                is FloatArray -> bundle.putFloatArray(key, value)
                is IntArray -> bundle.putIntArray(key, value)
                is LongArray -> bundle.putLongArray(key, value)
                is ShortArray -> bundle.putShortArray(key, value)
                is Array<*> -> {
                    // Array types are chosen by element class; String is tested before
                    // CharSequence so that String[] goes to putStringArray, and an Integer[] falls
                    // to Serializable.
                    val componentType = value.javaClass.componentType!!
                    @Suppress("UNCHECKED_CAST")
                    when {
                        Parcelable::class.java.isAssignableFrom(componentType) ->
                            bundle.putParcelableArray(key, value as Array<Parcelable>)
                        String::class.java.isAssignableFrom(componentType) ->
                            bundle.putStringArray(key, value as Array<String>)
                        CharSequence::class.java.isAssignableFrom(componentType) ->
                            bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                        Serializable::class.java.isAssignableFrom(componentType) ->
                            bundle.putSerializable(key, value as Serializable)
                        else -> {
                            val canonicalName = componentType.canonicalName
                            throw IllegalArgumentException(
                                "Illegal value array type " + canonicalName + " for key \"" + key + "\""
                            )
                        }
                    }
                }
                is Serializable -> bundle.putSerializable(key, value)
                is IBinder -> bundle.putBinder(key, value)
                is Size -> bundle.putSize(key, value)
                is SizeF -> bundle.putSizeF(key, value)
                else -> {
                    val canonicalName = value.javaClass.canonicalName
                    throw IllegalArgumentException("Illegal value type " + canonicalName + " for key \"" + key + "\"")
                }
            }
        }
        return bundle
    }

    /**
     * Reads one attribute from the platform Animation_Activity style and returns -1 when it is not
     * set; the TypedArray is recycled before returning.
     */
    @JvmStatic
    fun getActivityAnimationResource(context: Context, attr: Int): Int {
        val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
        val resourceId = array.getResourceId(0, -1)
        array.recycle()
        return resourceId
    }

    // Converts a 64-bit value, read as unsigned, to a double
    @JvmStatic
    fun unsignedToDouble(value: Long): Double {
        return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
    }

    /**
     * Maps ordinal 0, 1 and 2 to 1, 2 and 3 by matching value - 1; any other ordinal falls back to
     * 1.
     */
    @JvmStatic
    fun valueForOrdinal(ordinal: Int): Int {
        val values = intArrayOf(1, 2, 3)
        for (value in values) {
            if (value == 0) {
                throw NullPointerException()
            }
            if (value - 1 == ordinal) {
                return value
            }
        }
        return 1
    }

    /**
     * Two nulls are equal, a null and a non-null are not, and otherwise the first argument's
     * equals decides.
     */
    @JvmStatic
    fun objectsEqual(first: Any?, second: Any?): Boolean {
        return first === second || first != null && first.equals(second)
    }

    @JvmStatic

    fun areEqualCodes(first: Int, second: Int): Boolean {
        return first == second
    }

    @JvmStatic

    fun areEqualValues(first: Int, second: Int): Boolean {
        return first == second
    }

    }

}
