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
import app.checks.NullPointerUtils
import app.collect.ValueCollector
import app.coroutines.CoroutineErrors
import app.distance.DistanceUtils
import app.errors.ErrorCategory
import app.errors.ErrorCategoryOther
import app.exceptions.UndeliverableException
import app.functions.ErrorConsumer
import app.geometry.Duration
import app.headers.Headers
import app.http.RequestBody
import app.http.RequestConfig
import app.lifecycle.ActivityCallbacks
import app.location.LocationPoint
import push.PushLogger
import app.options.RequestOptions
import app.push.AppContextHolder
import app.registration.NotificationManager2
import app.request.HttpRequest
import app.storage.PrefsWriter
import app.util.HeaderUtils
import app.values.ElementValue
import app.values.EmptyValue
import app.values.ValueGroup
import app.values.ValueLeaf
import app.values.ValueList
import app.values.ValueNode
import app.values.ValueWrapper
import app.values.WrappedValue
import ie.nordavex.extremepush.ui.InboxActivity
import ie.nordavex.extremepush.ui.OnclickPushActivity
import java.io.BufferedReader
import java.io.Serializable
import java.security.GeneralSecurityException
import java.text.Collator
import java.util.TreeSet
import java.util.concurrent.CancellationException
import kotlin.coroutines.CoroutineContext

abstract class PrefsUtil : ActivityCallbacks {

    override fun onAttached() {}

    override fun onDetached() {}

    /**
     * This state is shared across the process. Only errorHandler is volatile.
     */
    companion object {

    var prefsFileName: String = ""
    lateinit var prefsEditor: SharedPreferences.Editor
    var encryptedPrefs: SharedPreferences? = null
    /**
     * This is cleared after the first wipe and never set back within the process.
     */
    var encryptionFallbackAllowed = true
    var pendingIntent : Intent?=null
    /**
     * It is read once into a local in onError, so one call uses a single handler throughout.
     */
    @Volatile
    var errorHandler: ErrorConsumer? = null


    fun getBeaconUuids(context: Context):TreeSet<String> {
        if (isPrefsAvailable(context)){
            val beaconUuids = getEncryptedPrefs(context)
            // The comparator decides duplicates, so entries the collator ranks equal collapse into
            // one. The result is a new set, not the one stored.
            val sortedStrings = TreeSet<String>(Collator.getInstance())
            val emptySet = TreeSet<String>(Collator.getInstance())
            sortedStrings.addAll(
                (beaconUuids as EncryptedSharedPreferences).getStringSet("ibeacon_uuids", emptySet)!!
            )
            return sortedStrings
        }
        // This returns an empty set when the store is unavailable.
        return TreeSet<String>(Collator.getInstance())
    }


    /**
     * A null default lets callers tell a missing id apart from a stored one. getServerDeviceId
     * returns "" instead.
     */
    fun getServerDeviceIdOrNull(context: Context): String? {
       return getStringPref(context, "server_device_id", null)
    }

    fun getServerDeviceId(context: Context): String? {
        return getStringPref(context, "server_device_id", "")
    }


    fun getServerUrl(context: Context): String? {
       return getStringPref(context, "server_url", "")
    }

    fun getSharedAuthToken(context: Context): String? {
        return getStringPref(context, "shared_auth_token", "")
    }

    fun getDeviceKey(context: Context): String? {
        return getStringPref(context, "SHARED_PROPERTY_DEVICE_KEY", "")
    }

    fun getServerAppKey(context: Context): String? {
       return getStringPref(context, "server_app_key", "")
    }

    fun getCurrentId(context: Context): String? {
        return getStringPref(context, "SHARED_CURRENT_ID", "")
    }

    fun getSharedAppId(context: Context): String? {
       return getStringPref(context, "SHARED_USER_ID", "")
    }

    private const val DEFAULT_GCM_ENABLED = true
    private const val DEFAULT_BEACON_ENABLED = false
    private const val DEFAULT_IN_APP_ENABLED = true
    private const val DEFAULT_GEO_ENABLED = false


    /**
     * This returns false for a null context. The !! turns a store that failed to be created into
     * an exception that is caught and logged here.
     */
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
     * The store is created once and cached. If creation throws, encryptedPrefs stays null and the
     * next call tries again.
     */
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
                // prefsEditor must be assigned before the migration runs, because the migration
                // writes through it.
                prefsEditor = encryptedPrefs!!.edit()

                // This does not recurse, because encryptedPrefs is already set at this point. Each
                // migrated key is removed from the plain file, so a later run copies only keys
                // added since.
                if (!getBooleanPref(context, "SHARED_MIGRATION_ENCRYPTION_DONE", false)) {
                    migrateSharedPreferences(context)
                }
            } catch (e: Exception) {
                PushLogger.logDebug("d", e.toString())
            }
        }
        return encryptedPrefs
    }


fun getStringPref(context: Context, key: String, defaultValue: String?): String? {
    try {
    if (isPrefsAvailable(context)) {
        return (getEncryptedPrefs(context) as EncryptedSharedPreferences).getString(key, defaultValue)
    }
    } catch (ex: Exception) {
        // Only the first GeneralSecurityException in the process wipes and re-registers. Later
        // failures just return the default.
        if (ex is GeneralSecurityException && encryptionFallbackAllowed) {
            encryptionFallbackAllowed = false
            resetPrefs(context)
        }
    }
    return defaultValue
    }

    fun getLongPref(context: Context,key: String, defaultValue: Long): Long {
        try {
        if (isPrefsAvailable(context)) {
            return (getEncryptedPrefs(context) as EncryptedSharedPreferences).getLong(key, defaultValue)
        }
        } catch (ex: Exception) {
            if (ex is GeneralSecurityException && encryptionFallbackAllowed) {
                encryptionFallbackAllowed = false
                resetPrefs(context)
            }
        }
        return defaultValue
    }


    /**
     * The default comes before the key here, unlike the other getters.
     */
    fun getIntPref(context: Context, defaultValue: Int, key: String): Int {
        try {

            if (isPrefsAvailable(context)) {
                return (getEncryptedPrefs(context) as EncryptedSharedPreferences).getInt(key, defaultValue)
            }
        } catch (ex: java.lang.Exception) {
            if (ex is GeneralSecurityException && encryptionFallbackAllowed) {
                encryptionFallbackAllowed = false
                resetPrefs(context)
            }
        }
        return defaultValue
    }

    /**
     * A null context never reaches the !! in the read, because isPrefsAvailable returns false
     * first.
     */
    fun getBooleanPref(context: Context?, key: String, defaultValue: Boolean): Boolean {
        try {
            if (isPrefsAvailable(context)) {
                return (getEncryptedPrefs(context!!) as EncryptedSharedPreferences).getBoolean(key, defaultValue)
            }
        } catch (ex: Exception) {
            if (ex is GeneralSecurityException && encryptionFallbackAllowed) {
                encryptionFallbackAllowed = false
                resetPrefs(context!!)
            }
        }
        return defaultValue
    }

    fun getFallbackLocations(context: Context): String? {
        return getStringPref(context, "SHARED_FALLBACK_LOCATIONS", null)
    }




    fun getFloatPref(context: Context, key: String, defaultValue: Float): Float {
    try {
        if (isPrefsAvailable(context)) {
            return (getEncryptedPrefs(context) as EncryptedSharedPreferences).getFloat(key, defaultValue)
        }
        } catch (ex: Exception) {
            if (ex is GeneralSecurityException && encryptionFallbackAllowed) {
                encryptionFallbackAllowed = false
                resetPrefs(context)
            }
        }
        return defaultValue
    }

   fun migrateSharedPreferences(context: Context) {
        // Int, Boolean, Long and Float values keep their type. Set values are removed without
        // being copied. Anything else is written as a String.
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

    fun getIcon(context: Context): String? {
        return getStringPref(context, "SHARED_ICON", null)
    }


    fun isInAppEnabled(context: Context?): Boolean {
        return getBooleanPref(context, "inapp_enabled", DEFAULT_IN_APP_ENABLED)
    }
    fun isDotsEnabled(context: Context): Boolean {
        return getBooleanPref(context, "SHARED_NOTIFICATION_DOTS_ENABLED", false)
    }

    fun isGcmEnabled(context: Context): Boolean {
        return getBooleanPref(context, "gcm_enabled", DEFAULT_GCM_ENABLED)
    }

    fun isGeoEnabled(context: Context): Boolean {
        return getBooleanPref(context, "geo_enabled", DEFAULT_GEO_ENABLED)
    }

    fun isBeaconEnabled(context: Context): Boolean {
        return getBooleanPref(context, "beacon_enabled", DEFAULT_BEACON_ENABLED)
    }


    /**
     * The store is cleared before sender_id is written back, so sender_id is the one value that
     * survives the wipe. Registration then runs again with the registrar's fresh values.
     */
    fun resetPrefs(context: Context) {
        (getEncryptedPrefs(context) as EncryptedSharedPreferences).edit().clear().apply()
        AppContextHolder.instance = null
        val registrar = AppContextHolder.registrar
        registrar.initialize(context)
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
        AppContextHolder.registrar.register(context)
    }


    /**
     * Coordinates are stored as Float, which keeps about 7 significant digits. So 53.3498053 may
     * read back as 53.349804.
     */
    fun saveLocation(context: Context, location: Location) {
        if (isPrefsAvailable(context)) {
            val edit = getEncryptedPrefs(context)!!.edit()
            edit.putFloat("shared_location_latitude", location.latitude.toFloat())
            edit.putFloat("shared_location_longitude", location.longitude.toFloat())
            edit.apply()
        }
    }


    fun saveOldLocations(context: Context, oldLocations: String?) {
        if (isPrefsAvailable(context)) {
            PrefsWriter.writeString(
                getEncryptedPrefs(context) as EncryptedSharedPreferences,
                "old_locations",
                oldLocations
            )
        }
    }

    fun saveRegistrationIid(context: Context, regiid: String?) {
        if (isPrefsAvailable(context)) {
            PrefsWriter.writeString(
                getEncryptedPrefs(context) as EncryptedSharedPreferences,
                "registration_iid",
                regiid
            )
        }
    }

    fun saveServerDeviceId(context: Context, serverDeviceId: String?) {
        if (isPrefsAvailable(context)) {
            PrefsWriter.writeString(
                getEncryptedPrefs(context) as EncryptedSharedPreferences,
                "server_device_id",
                serverDeviceId
            )
        }
    }


    fun saveBeaconUuids(beaconUuids: TreeSet<String>, context: Context) {

        if (isPrefsAvailable(context)) {
            val editPrefSetBeaconUuids = getEncryptedPrefs(context)
            val editor = (editPrefSetBeaconUuids as EncryptedSharedPreferences).edit()
            editor.putStringSet("ibeacon_uuids", beaconUuids)
            editor.apply()
        }
    }


    fun saveInboxHtml(context: Context, html: String?) {
        if (isPrefsAvailable(context)) {
            val editPrefInboxHtml = getEncryptedPrefs(context)
            val editHtml = (editPrefInboxHtml as EncryptedSharedPreferences).edit()
            editHtml.putString("SHARED_INBOX_HTML", html)
            // This is stored in seconds since the epoch, not milliseconds.
            editHtml.putLong("SHARED_INBOX_LAST_UPDATED", System.currentTimeMillis() / 1000)
            editHtml.apply()
        }
    }

    /**
     * A non-numeric badge leaves the stored value unchanged, and apply still runs with nothing to
     * write. "3" is stored as 3.
     */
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
     * Only the exact inbox and on-click push activity classes are skipped, so subclasses of them
     * are still recorded as main_activity.
     */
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
     * ACTION_DOWN maps to 2 and ACTION_UP to 1. Every other action, such as ACTION_MULTIPLE, maps
     * to 0.
     */
    fun getKeyEventType(event: KeyEvent): Int {
        return when (event.action) {
            KeyEvent.ACTION_DOWN -> 2
            KeyEvent.ACTION_UP -> 1
            else -> 0
        }
    }

    fun handleCoroutineException(exception: Throwable, context: CoroutineContext) {
        // Cancellation is normal coroutine completion and is never reported. If onError itself
        // throws, that failure is attached as suppressed and passed on.
        if (exception is CancellationException) {
            return
        }
        try {
            onError(exception)
        } catch (e: Throwable) {
            exception.addSuppressed(e)
            CoroutineErrors.handle(exception, context)
        }
    }

    fun isEnabled(): Boolean {
        return PrefsConfig.enabled
    }

    /**
     * This needs API 31 or higher. Int.MAX_VALUE is Configuration's undefined adjustment, and 0
     * means no change. The weight is clamped to 1..1000, so weight 400 with +300 becomes 700. It
     * returns null when nothing applies.
     */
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

    /**
     * An odd count throws. Each name and value is trimmed on a clone, so the caller's array is
     * left unchanged. For example, ("Accept", " text/html ") stores "text/html".
     */
    fun headersOf(vararg namesAndValues: String): Headers {
        if (namesAndValues.size % 2 != 0) {
            throw IllegalArgumentException("Expected alternating header names and values")
        }
        @Suppress("UNCHECKED_CAST")
        val trimmed = namesAndValues.clone() as Array<String>
        for (i in trimmed.indices) {
            if (trimmed[i] == null) {
                throw IllegalArgumentException("Headers cannot be null")
            }
            trimmed[i] = trimmed[i].trim()
        }
        for (i in trimmed.indices step 2) {
            val name = trimmed[i]
            val value = trimmed[i + 1]
            checkName(name)
            checkValue(value, name)
        }
        return Headers(trimmed)
    }

    // Hands the error to the installed handler, or to the thread's uncaught exception handler
    fun onError(error: Throwable?) {
        val handler = errorHandler
        val throwable: Throwable = if (error == null) {
            NullPointerUtils.create("onError called with a null Throwable.")
        } else if (error !is ErrorCategory && error !is IllegalStateException
            && error !is NullPointerException && error !is IllegalArgumentException
            && error !is ErrorCategoryOther) {
            UndeliverableException(
                "The exception could not be delivered to the consumer because it has already canceled/disposed the flow or the exception has nowhere to go to begin with. Further reading: https://github.com/ReactiveX/RxJava/wiki/What's-different-in-2.0#error-handling | "
                        + error, error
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
     * The comparison is case-sensitive, so "get" counts as permitting a body.
     */
    fun permitsRequestBody(method: String): Boolean {
        return method != "GET" && method != "HEAD"
    }

    fun readAllLines(reader: BufferedReader): ArrayList<String> {
        val lines = ArrayList<String>()
        reader.forEachLine { lines.add(it) }
        return lines
    }

    fun createHttpRequest(
        body: RequestBody,
        config: RequestConfig,
        name: String?,
        options: RequestOptions?,
        defaultsMask: Int
    ): HttpRequest {
        // Bit 0x4 drops the name and bit 0x8 drops the options, each to null.
        val requestName = if ((defaultsMask and 4) != 0) null else name
        val requestOptions = if ((defaultsMask and 8) != 0) null else options
        return HttpRequest(body, config, requestName, requestOptions, null)
    }

    /**
     * Blank text, such as "  ", hides the view just as null does.
     */
    fun setTextOrHide(view: TextView, text: CharSequence?) {
        view.text = text
        view.visibility = if (text == null || text.isBlank()) View.GONE else View.VISIBLE
    }

    /**
     * EmptyValue and unrecognised node types contribute nothing. List elements and group items are
     * cast, so an element of another type throws ClassCastException.
     */
    fun collectValues(collector: ValueCollector, node: ValueNode) {
        if (node is ValueLeaf) {
            collector.add(node.value)
        } else if (node is ValueList) {
            for (element in node.elements) {
                collectValues(collector, element as ElementValue)
            }
        } else if (node !is EmptyValue) {
            if (node is WrappedValue) {
                collectValues(collector, node.inner)
            } else if (node is ValueGroup) {
                collectValues(collector, node.head)
                for (item in node.items) {
                    collectValues(collector, item as ValueNode)
                }
            } else if (node is ValueWrapper) {
                collectValues(collector, node.wrapped)
            }
        }
    }

    fun throwIllegalArgument(message: String) {
        throw IllegalArgumentException(message)
    }

    /**
     * Branch order matters. Primitive arrays and typed object arrays get their typed puts before
     * the general Serializable case. Null is stored through putString.
     */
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
                    // An array of any other Serializable component type is stored whole with
                    // putSerializable. Other component types throw.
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
     * This returns -1 when the style has no resource for attr. The array is recycled once it has
     * been read.
     */
    fun getActivityAnimationResource(context: Context, attr: Int): Int {
        val array = context.obtainStyledAttributes(android.R.style.Animation_Activity, intArrayOf(attr))
        val resourceId = array.getResourceId(0, -1)
        array.recycle()
        return resourceId
    }

    // Sums the absolute x and y steps between consecutive points and compares the totals
    fun isMostlyHorizontal(points: ArrayList<*>): Boolean {
        // With fewer than two points there are no steps, and the result is true.
        if (points.size < 2) {
            return true
        }
        val deltas: List<Duration>
        if (points.size != 0 && points.size != 1) {
            val result = ArrayList<Duration>()
            deltas = result
            var previous = points[0]
            for (i in 1..points.lastIndex) {
                val current = points[i]
                val currentPoint = current as LocationPoint
                val previousPoint = previous as LocationPoint
                val packed = DistanceUtils.pack(
                    Math.abs(
                        Duration.getX(previousPoint.getPosition().getPackedValue())
                                - Duration.getX(currentPoint.getPosition().getPackedValue())
                    ),
                    Math.abs(
                        Duration.getY(previousPoint.getPosition().getPackedValue())
                                - Duration.getY(currentPoint.getPosition().getPackedValue())
                    )
                )
                result.add(Duration(packed))
                previous = current
            }
        } else {
            deltas = emptyList()
        }
        val total: Long
        if (deltas.size == 1) {
            total = deltas.first().packedValue
        } else {
            if (deltas.isEmpty()) {
                throw UnsupportedOperationException("Empty collection can't be reduced.")
            }
            var accumulator = deltas.first()
            for (i in 1..deltas.lastIndex) {
                accumulator = Duration(Duration.combine(accumulator.packedValue, deltas[i].packedValue))
            }
            total = accumulator.packedValue
        }
        // A tie between the totals returns false.
        return Duration.getY(total) < Duration.getX(total)
    }

    // Converts a 64-bit value, read as unsigned, to a double
    fun unsignedToDouble(value: Long): Double {
        // The top 53 bits fit a double's mantissa exactly, and scaling by 2048 restores the 11
        // bits shifted out, which are then added back. For example, -1L gives (2^53 - 1) * 2048 +
        // 2047 = 2^64 - 1, about 1.8446744073709552E19, rather than -1.0.
        return (value ushr 11).toDouble() * 2048 + (value and 0x7ffL)
    }

    /**
     * Ordinal 0 maps to 1, 1 to 2 and 2 to 3. Any other ordinal also maps to 1.
     */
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
     * Names must be non-empty, and each char must lie between '!' (0x21) and '~' (0x7E). Spaces
     * and control chars are rejected.
     */
    fun checkName(name: String) {
        if (name.length <= 0) {
            throw IllegalArgumentException("name is empty")
        }
        for (i in name.indices) {
            val c = name[i]
            if ('!' > c || c >= '\u007f') {
                throw IllegalArgumentException(
                    HeaderUtils.format("Unexpected char %#04x at %d in header name: %s", c.code, i, name)
                )
            }
        }
    }

    /**
     * A value may be empty and may contain tab and chars from 0x20 to 0x7E. For sensitive headers,
     * the value is left out of the error message.
     */
    fun checkValue(value: String, name: String) {
        for (i in value.indices) {
            val c = value[i]
            if (c != '\t' && (' ' > c || c >= '\u007f')) {
                throw IllegalArgumentException(
                    HeaderUtils.format("Unexpected char %#04x at %d in %s value", c.code, i, name)
                            + (if (HeaderUtils.isSensitiveHeader(name)) "" else ": " + value)
                )
            }
        }
    }

    /**
     * Two nulls are equal through the identity check. A null first argument with a non-null second
     * gives false.
     */
    fun objectsEqual(first: Any?, second: Any?): Boolean {
        return first === second || first != null && first.equals(second)
    }

    fun areEqualCodes(first: Int, second: Int): Boolean {
        return first == second
    }

    fun areEqualValues(first: Int, second: Int): Boolean {
        return first == second
    }

    fun getCannotBeSavedMessage(value: Any?): String {
        return value.toString() + " cannot be saved using the current SaveableStateRegistry. The default implementation only supports types which can be stored inside the Bundle. Please consider implementing a custom Saver for this class and pass it to rememberSaveable()."
    }

    }

}
