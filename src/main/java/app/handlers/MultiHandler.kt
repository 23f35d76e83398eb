/*
 * Routes callbacks from many unrelated subsystems through one class: push inbox and notification
 * clicks, log-upload HTTP responses, API-client connection state, theme switching with a window
 * screenshot, splash UI mapping, work constraint checks, pointer change tracking, a Gson EnumSet
 * constructor and Tink keyset loading. An integer type and an untyped target set the behavior.
 * Each method casts target to the collaborator it needs, so an instance only works with the
 * methods that match how it was built; accept, apply and toString also branch on type. Connection
 * callbacks hold the composite state's lock while they change shared fields. Keysets go from
 * readKeyset, which decrypts and parses them into a type-18 instance, to get, which checks the
 * keys and wraps them.
 */
package app.handlers

import actions.Action
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Rect
import android.net.Uri
import android.os.AsyncTask
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import android.view.PixelCopy
import android.view.View
import androidx.security.crypto.EncryptedSharedPreferences
import api.Api
import api.ApiClient
import api.ConnectionFailedListener
import apiclient.ClientImpl
import apiclient.ClientStateListener
import apiclient.CompositeClientState
import apiclient.ConnectingState
import apiclient.ConnectionHandler
import apiclient.RemoteCall
import choices.ChoiceProperty
import clientinternal.ConnectionCallbacks
import clientinternal.GmsClient
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.internal.TelemetryData
import com.google.android.gms.internal.measurement.Q1_2
import com.google.crypto.tink.proto.KeyData
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException
import com.google.gson.internal.ObjectConstructor
import com.norrivia.core.link.UtmParams
import com.norrivia.core.navigation.ScreenData
import com.norrivia.core.theme.ThemeData
import constraints.ControllerNameTransform
import constraints.WorkConstraintsTracker
import controllers.ConstraintController
import controllers.MeteredController
import controllers.RoamingController
import controllers.TypedConstraintController
import crypto.KeysetDecrypter
import functions.Consumer
import functions.Transformer
import hosts.EventHostActivity
import http.Call
import http.Callback
import http.HttpClient
import http.Interceptor
import http.Response
import httpimpl.HttpCall
import ie.nordavex.extremepush.api.model.InboxMessage
import ie.nordavex.extremepush.api.model.Message
import ie.nordavex.extremepush.ui.OnclickPushActivity
import iterables.Iterables
import iterables.Lists
import java.io.CharConversionException
import java.io.FileNotFoundException
import java.io.IOException
import java.lang.ref.WeakReference
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.net.URLDecoder
import java.nio.ByteBuffer
import java.security.GeneralSecurityException
import java.util.ArrayList
import java.util.Collections
import java.util.EnumSet
import java.util.HashMap
import java.util.TreeMap
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.locks.ReentrantLock
import keysets.EncryptedKeyset
import keysets.Keyset
import keysets.KeysetKey
import lambdas.MapperLambda
import layout.LayoutContext
import layout.PositionCalculator
import links.LinkStore
import logging.Logger
import logs.LogUploader
import mappers.SplashMapper
import notifications.NotificationManagerWrapper
import org.json.JSONException
import org.json.JSONObject
import parcels.ParcelHelper
import prefs.PushPrefs
import presentation.ProgressViewModel
import primitives.CryptoFormat
import primitives.KeysetUtil
import primitives.PrefixKey
import primitives.PrimitiveEntry
import primitives.PrimitiveWrapper
import primitives.WrapperRegistry
import push.ActionTracker
import push.ItemsCallback
import push.ItemsHandler
import push.ResponseHandler
import pushutil.CarouselHelper
import pushutil.InboxCache
import pushutil.LogUploadTask
import pushutil.PushLog
import responses.ResponseUtils
import rest.ApiCall
import rest.ApiCallback
import rest.ApiResponse
import rest.ResponseFuture
import screens.ScreenEvent
import screenshot.PixelCopyListener
import shared.KeysetReader
import shared.PrimitiveSet
import shared.Trackers
import shared.TypedPair
import shared.WorkSpec
import snapshot.StateFactory
import sparse.LongSparseMap
import splash.SplashContent
import splash.SplashInput
import splash.SplashUiState
import state.IntState
import state.StateHolder
import tasks.TaskSource
import telemetry.TelemetryClient
import telemetry.TelemetryService
import theming.ThemeSwitchCallback
import theming.ThemedActivity
import trackers.BatteryTracker
import trackers.ConstraintTracker
import transforms.ValueTransform
import ui.ScreenController
import util.Nullables
import views.ViewCallback
import worklog.WorkLogger

/**
 * type picks the branch in accept, apply and toString, and target holds whatever object the chosen
 * role needs. Calling a method on an instance built for another role fails with a
 * ClassCastException at the cast of target. target is a var because handleNotificationClick
 * replaces it with the Intent it builds.
 */
class MultiHandler(@JvmField val type: Int, @JvmField var target: Any?) : Consumer, Transformer, ItemsCallback,
    ResponseHandler, Callback, StateHolder, ObjectConstructor<Any>, ClientStateListener, ConnectionHandler,
    ConnectionCallbacks, RemoteCall, ViewCallback, ValueTransform, ApiCallback {

    /**
     * The flag is ignored. Only type is kept, and target starts as null.
     */
    constructor(type: Int, flag: Boolean) : this(type, null as Any?)

    /**
     * Always produces type 15. The initial int is wrapped in an IntState and handed to
     * StateFactory, and the LayoutContext argument is not used.
     */
    constructor(value: Int, n: LayoutContext?) : this(15, StateFactory.create(IntState(value)))

    /**
     * Builds the type-11 instance that areConstraintsMet reads. target becomes a list of
     * constraint controllers, evaluated in the order listed.
     */
    constructor(trackers: Trackers) : this(11, null as Any?) {
        // One network tracker is shared by four of the seven controllers below: the two typed ones
        // with arguments 2 and 3, the roaming controller and the metered controller.
        val pBits = trackers.networkTracker as ConstraintTracker
        this.target = Lists.listOf(arrayOf<ConstraintController>(
            TypedConstraintController(trackers.chargingTracker as ConstraintTracker, 0),
            TypedConstraintController(trackers.batteryNotLowTracker as BatteryTracker),
            TypedConstraintController(trackers.storageTracker as ConstraintTracker, 4),
            TypedConstraintController(pBits, 2),
            TypedConstraintController(pBits, 3),
            RoamingController(pBits),
            MeteredController(pBits)
        ))
    }

    /**
     * Only type 17 starts with an empty LongSparseMap as target, which produce needs for its
     * per-id history. Every other type starts with a null target.
     */
    constructor(type: Int) : this(type, if (type == 17) LongSparseMap(null) else null)

    /**
     * Holds the composite state's lock for the whole update, so merging the hint, setting the
     * result and the finishing check happen as one step for other callbacks on that lock.
     */
    override fun onConnectionConnected(bundle: Bundle?) {
        val manager = target as CompositeClientState
        val lock = manager.lock as ReentrantLock
        lock.lock()
        try {
            // The first non-null bundle becomes the hint itself. Later non-null bundles are merged
            // into it with putAll, so a repeated key takes the newer value, and a null bundle
            // leaves the hint as it is.
            val hint = manager.connectionHint as Bundle?
            if (hint == null) {
                manager.connectionHint = bundle
            } else if (bundle != null) {
                hint.putAll(bundle)
            }
            // Records success for this side before maybeFinishConnecting runs, so that check sees
            // the updated result.
            manager.ownResult = ConnectionResult.RESULT_SUCCESS
            CompositeClientState.maybeFinishConnecting(manager)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Passes the failure straight to the listener stored in target, without taking any lock.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        (this.target as ConnectionFailedListener).onConnectionFailed(connectionResult)
    }

    /**
     * Type 1 posts Action(2, value) to the view model's queue, type 2 stores the UTM parameters on
     * the link store, and type 3 forwards the screen event. Every other type is treated as a theme
     * change.
     */
    override fun accept(p0: Any?) {
        when (type) {
            1 -> {
                val num: Int = p0 as Int
                val s: ProgressViewModel = target as ProgressViewModel
                s.actionQueue.post(Action(2, num))
            }
            2 -> {
                val value: UtmParams = p0 as UtmParams
                val observer: LinkStore = target as LinkStore
                observer.utmParams = value
            }
            3 -> {
                val value: ScreenEvent = p0 as ScreenEvent
                val observer: EventHostActivity = target as EventHostActivity
                observer.onEvent(value)
            }
            else -> {
                val rotation: ThemeData = p0 as ThemeData
                val activity: ThemedActivity = target as ThemedActivity
                // Nothing happens when the theme type already applied matches the incoming one, so
                // repeating the same theme does not take another screenshot.
                if (activity.appliedThemeType != rotation.themeType) {
                    val callback = ThemeSwitchCallback(activity, rotation)
                    try {
                        // The screenshot covers only the content view, in window coordinates. For
                        // a 1080x2000 content view placed at (0, 63), the requested Rect is (0,
                        // 63, 1080, 2063).
                        val rootView = activity.findViewById<View>(android.R.id.content)
                        // Bitmap.createBitmap throws on a zero width or height, for example before
                        // layout. That lands in the catch below.
                        val windowBitmap = Bitmap.createBitmap(rootView.width, rootView.height, Bitmap.Config.ARGB_8888)
                        val locationOfViewInWindow = IntArray(2)
                        rootView.getLocationInWindow(locationOfViewInWindow)
                        val x = locationOfViewInWindow[0]
                        val y = locationOfViewInWindow[1]
                        // The copy result arrives on the main looper. PixelCopyListener gets both
                        // the callback and the bitmap, so the theme switch can go on once the copy
                        // completes.
                        PixelCopy.request(activity.window, Rect(x, y, x + rootView.width, y + rootView.height), windowBitmap, PixelCopyListener(callback, windowBitmap), Handler(Looper.getMainLooper()))
                    } catch (e: Throwable) {
                        // When the capture fails, the callback still runs with a null bitmap, so
                        // the theme is still applied, only without a screenshot.
                        Logger.instance.error("Failed to capture screenshot", arrayOfNulls<Any>(0), e)
                        callback.invoke(null as Bitmap?)
                    }
                }
            }
        }
    }

    /**
     * Type 5 rebuilds an HTTP client with extra interceptors. Every other type maps a SplashInput
     * to a SplashUiState.
     */
    override fun apply(p0: Any?): Any? {
        when (type) {
            5 -> {
                val client: HttpClient = p0 as HttpClient
                // The interceptors from target are added to the builder in array order, after
                // whatever the source client's builder already holds.
                val trackFormatArray = client.newBuilder()
                val sources = target as Array<Interceptor>

                for (source in sources) {
                    trackFormatArray.addInterceptor(source)
                }

                return HttpClient(trackFormatArray)
            }
            else -> {
                val input: SplashInput = p0 as SplashInput
                val mapper = target as SplashMapper
                val maintenance = input.maintenance
                // The message is null when maintenance is off. When it is on, the input's own
                // message is used, and the localized label is used only if that message is null.
                val maintenanceMessage: CharSequence? = if (maintenance.enabled) {
                    maintenance.message ?: mapper.localize("label_splash_maintenance")
                } else null
                val value: ScreenData? = input.screenData.resolve() as ScreenData?
                val contentMapper = MapperLambda(input, 4, mapper)
                // The payload is mapped only when it is present. Otherwise the content stays null,
                // and the state carries just the maintenance message and the screen data.
                val content: SplashContent? = Nullables.mapIfPresent(input.payload, contentMapper) as SplashContent?
                return SplashUiState(maintenanceMessage, content, value)
            }
        }
    }

    /**
     * Left empty: no work is done on connect here or on the client-suspended callback below.
     */
    override fun onConnected(bundle: Bundle?) {}

    override fun onClientSuspended(cause: Int) {}

    /**
     * Takes the composite state's lock and picks one of two paths from the suspended flag and the
     * peer result.
     */
    override fun onConnectionSuspended(i: Int) {
        val manager = target as CompositeClientState
        val lock = manager.lock as ReentrantLock
        lock.lock()
        try {
            // The owner ClientImpl is told about the suspension only when the flag is not yet set,
            // a peer result exists and its h() check passes. In that case the flag is set. In
            // every other case the flag is cleared and handleSuspension deals with the cause.
            val peerResult = manager.peerResult as ConnectionResult?
            if (!manager.suspended && peerResult != null && peerResult.h()) {
                manager.suspended = true
                (manager.owner as ClientImpl).onConnectionSuspended(i)
            } else {
                manager.suspended = false
                CompositeClientState.handleSuspension(manager, i)
            }
        } finally {
            lock.unlock()
        }
    }

    /**
     * Same locking as the connected callback, but it stores the given result, which may be a
     * failure, instead of success.
     */
    override fun onConnectionResult(result: ConnectionResult) {
        val manager = target as CompositeClientState
        val lock = manager.lock as ReentrantLock
        lock.lock()
        try {
            manager.ownResult = result
            CompositeClientState.maybeFinishConnecting(manager)
        } finally {
            lock.unlock()
        }
    }

    /**
     * Writes a request to the telemetry service and then completes the task with a null result. If
     * transact throws, the parcel is still recycled, the exception propagates and the task is
     * never completed.
     */
    override fun execute(p0: Any?, p1: Any?) {
        val client: GmsClient = p0 as TelemetryClient
        val taskSource = p1 as TaskSource
        val service = client.getService() as TelemetryService
        val parcel = Parcel.obtain()
        // The order of writes is interface token, then a presence int, then the data. A 0 stands
        // for a missing TelemetryData and a 1 is followed by the data's own parcel form.
        parcel.writeInterfaceToken(service.c)
        val marker = ParcelHelper.initMarker
        val telemetryData: Parcelable? = target as TelemetryData?
        if (telemetryData == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            telemetryData.writeToParcel(parcel, 0)
        }
        try {
            // Recycling in finally returns the parcel to the pool whether the transaction succeeds
            // or throws.
            service.b.transact(1, parcel, null, 1)
        } finally {
            parcel.recycle()
        }
        taskSource.setResult(null)
    }

    /**
     * Per-API failures are ignored here, and isResolvable below always answers true.
     */
    override fun onApiConnectionFailed(result: ConnectionResult, api: Api, optional: Boolean) {}

    override fun isResolvable(): Boolean {
        return true
    }

    /**
     * Swaps the client's state for a fresh ConnectingState while holding the client's lock. The
     * new state gets the same settings, optional APIs, availability, builder, lock and context.
     */
    override fun startConnecting() {
        (this.target as ClientImpl).lock.lock()
        try {
            val callbacks = target as ClientImpl
            callbacks.state = ConnectingState(callbacks, callbacks.clientSettings, callbacks.optionalApis, callbacks.availability, callbacks.clientBuilder, callbacks.lock, callbacks.context)
            // begin runs before the wake-up on the next line, so threads waiting on condition see
            // a state that has already started connecting.
            callbacks.state.begin()
            callbacks.condition.signalAll()
        } finally {
            (target as ClientImpl).lock.unlock()
        }
    }

    /**
     * Disconnects every registered API client and then replaces the scopes with an empty set. The
     * clients stay in the map.
     */
    override fun end() {
        val other = target as ClientImpl
        val iterator: MutableIterator<ApiClient> = other.clients.values.iterator() as MutableIterator<ApiClient>
        while (iterator.hasNext()) {
            val client: ApiClient = iterator.next()
            client.disconnect()
        }
        val windowVarNames = other.scopeHolder
        windowVarNames.scopes = Collections.emptySet()
    }

    /**
     * Hands the list, which may be null, to the ItemsHandler in target unchanged.
     */
    override fun onItems(list: List<*>?) {
        (target as ItemsHandler).handleItems(list)
    }

    /**
     * The code, message and exception are ignored. An InboxMessage with no HTML is posted, so
     * listeners on the cache still get an answer for the failed request.
     */
    override fun onRequestFailed(p0: Int, p1: String?, p2: IOException?) {
        PushLog.debug("InboxResponseHandler", "Failed to retrieve inbox: ")
        val inboxCacheManager: InboxCache = InboxCache.getInstance()
        val inbox = InboxMessage(null)
        inboxCacheManager.post(inbox)
    }

    /**
     * Reads inbox settings and HTML from a JSON body and posts the result to the inbox cache. The
     * context comes from a WeakReference, so a collected context ends the call early.
     */
    override fun onRequestSucceeded(p0: Int, p1: String?) {
        val context = (target as WeakReference<*>).get() as Context?
        PushLog.debug("InboxResponseHandler", "Caught response: $p1")
        // When the context is gone or the body is empty, the method returns before posting
        // anything. This differs from onRequestFailed, which always posts.
        if (context == null) {
            return
        }
        if (TextUtils.isEmpty(p1)) {
            return
        }
        var messageHtml = ""
        try {
            val jsonResult = JSONObject(p1)
            // A default of -1 marks a missing max_age. Only positive values are stored: a max_age
            // of 0 or below leaves the saved interval unchanged.
            val maxAge = jsonResult.optLong("max_age", -1)
            if (maxAge > 0 && PushPrefs.isAvailable(context)) {
                val editor = (PushPrefs.getPreferences(context) as EncryptedSharedPreferences).edit()
                editor.putLong("SHARED_INBOX_INVALIDATION_INTERVAL", maxAge)
                editor.apply()
            }
            // With a null default, a missing base_url stays null and fails the isEmpty check, so
            // the stored URL is only replaced by a non-empty value.
            val baseUrl = jsonResult.optString("base_url", null)
            if (!TextUtils.isEmpty(baseUrl) && PushPrefs.isAvailable(context)) {
                val editor = (PushPrefs.getPreferences(context) as EncryptedSharedPreferences).edit()
                editor.putString("SHARED_INBOX_URL", baseUrl)
                editor.apply()
            }
            // Falls back to an empty string, which leads to the null-HTML message below.
            messageHtml = jsonResult.optString("html", "")
        } catch (exception: JSONException) {
            // A parse failure keeps messageHtml empty, so an empty inbox message is still posted.
            // Preferences written before the failure stay written.
            PushLog.logError("t", exception)
        } catch (exception: NullPointerException) {
            PushLog.logError("t", exception)
        }

        if (!TextUtils.isEmpty(messageHtml)) {
            InboxCache.getInstance().post(InboxMessage(messageHtml))
        } else {
            InboxCache.getInstance().post(InboxMessage(null))
        }
    }

    /**
     * Completes the future in target with the response, whatever its status. The failure callback
     * below completes it exceptionally instead.
     */
    override fun onCallResponse(call: ApiCall, response: ApiResponse) {
        (target as ResponseFuture).complete(response)
    }

    override fun onCallFailure(call: ApiCall, t: Throwable) {
        (target as ResponseFuture).completeExceptionally(t)
    }

    /**
     * Maps a choice string to its stored int and back. The int handed to accessor.update is the
     * string's index plus the delegate offset, and the returned Int minus the offset picks the
     * string that is returned. With values [a, b, c] and offset 1, "b" gives index 1 and stores 2,
     * and a returned 2 maps back to "b".
     */
    override fun transform(owner: Any?, newValue: Any?): Any? {
        val value = newValue as String
        val property = target as ChoiceProperty
        val accessor = property.delegate.accessor
        val values = property.values
        // A string not in values gives -1, so offset - 1 is handed to the accessor.
        val index = values.indexOf(value)
        val delegate = property.delegate
        // A null result from the accessor makes the whole transform return null.
        val result = accessor.update(owner, index + delegate.offset) as Int?
        return if (result != null) values[result - delegate.offset] as String? else null
    }

    /**
     * Queues a log upload even though the request failed. The payload is a copy of the state's
     * extras map, then the device info collected through the weak reference.
     */
    override fun onFailure(call: Call, e: IOException?) {
        // A TreeMap keeps the keys sorted. Because the device info goes in second, it overwrites
        // any extras entry with the same key.
        val map = TreeMap<Any?, Any?>()
        val state = target as com.google.common.util.concurrent.d_2
        map.putAll(state.c as TreeMap<Any?, Any?>)
        val ref = state.b as WeakReference<*>
        map.putAll(LogUploader.collectDeviceInfo(ref))
        // Runs on AsyncTask's default executor. The call returns without waiting for the upload.
        AsyncTask.execute(LogUploadTask(ref, map, -1, null))
    }

    /**
     * Treats the JSON "code" field as the real status. Any code other than 200 is handled like a
     * transport failure, and an exception anywhere, such as a missing or non-numeric code, is only
     * logged along with the request.
     */
    override fun onResponse(call: Call, response: Response) {
        try {
            val body = response.body.string()
            // onFailure gets a null exception here, since the request itself did not fail.
            if (Integer.parseInt(JSONObject(body).getString("code")) != 200) {
                onFailure(call, null)
                return
            }
            // A disabled response turns off logging globally and stops the upload for this
            // response.
            if (ResponseUtils.isDisabledResponse(body)) {
                LogUploader.loggingEnabled = false
                return
            }
            // Builds the same extras-then-device-info map as onFailure and queues the same kind of
            // upload task.
            val map = TreeMap<Any?, Any?>()
            val state = target as com.google.common.util.concurrent.d_2
            val extras = state.c as TreeMap<Any?, Any?>
            val ref = state.b as WeakReference<*>
            map.putAll(extras)
            map.putAll(LogUploader.collectDeviceInfo(ref))
            AsyncTask.execute(LogUploadTask(ref, map, -1, null))
        } catch (e: Exception) {
            PushLog.debug("LogResponseHandler", "request failed :" + (call as HttpCall).request.toString() + "\t" + e.toString())
        }
    }

    /**
     * Returns true only when no controller both applies to the work spec and reports its tracker's
     * current state as constrained. An empty controller list gives true.
     */
    fun areConstraintsMet(workSpec: WorkSpec): Boolean {
        val controllers = target as List<*>
        val list = ArrayList<Any?>()
        for (item in controllers) {
            val controller = item as ConstraintController
            // The tracker state is read once per controller that has a constraint, and controllers
            // without a constraint skip the read.
            if (controller.hasConstraint(workSpec) && controller.isConstrained(controller.tracker.readState())) {
                list.add(item)
            }
        }
        // The names of the blocking controllers are logged only when at least one controller
        // blocked the work.
        if (!list.isEmpty()) {
            WorkLogger.get().debug(WorkConstraintsTracker.TAG, "Work " + workSpec.id + " constrained by " + Iterables.joinToString(list, null, null, null, ControllerNameTransform.INSTANCE, 31))
        }
        return list.isEmpty()
    }

    /**
     * Builds empty EnumSets for Gson. EnumSet<Color> yields EnumSet.noneOf(Color::class.java). A
     * raw EnumSet is not parameterized and is rejected, and EnumSet<T> with a type variable is
     * rejected by the Class check.
     */
    override fun construct(): Any {
        val enumType = target as Type
        if (enumType !is ParameterizedType) {
            throw com.google.gson.g_2(
                "Invalid EnumSet type: $enumType", 7
            )
        }
        val elementType = enumType.actualTypeArguments[0]
        if (elementType !is Class<*>) {
            throw com.google.gson.g_2(
                "Invalid EnumSet type: $enumType", 7
            )
        }
        @Suppress("UNCHECKED_CAST")
        return EnumSet.noneOf(elementType as Class<Nothing>)
    }

    /**
     * Builds and starts an Intent from a JSON action description. The "action" field is required,
     * and data, extraLong, extraString and type are optional.
     */
    private fun handleIntentAction(activity: OnclickPushActivity, currentMessage: JSONObject) {
        try {
            val intent = Intent(currentMessage.getString("action"))

            if (currentMessage.has("data")) {
                intent.data = Uri.parse(currentMessage.getString("data"))
            }

            // Each array element is an object whose keys become long extras.
            // [{"a":1},{"b":2,"c":3}] puts a=1, b=2 and c=3, and a repeated key takes the later
            // value.
            if (currentMessage.has("extraLong")) {
                val extraLongs = currentMessage.getJSONArray("extraLong")
                for (j in 0 until extraLongs.length()) {
                    var k: String? = null
                    val k_s = extraLongs[j] as JSONObject
                    var k_it = k_s.keys()
                    while (k_it.hasNext()) {
                        k = k_it.next()
                        intent.putExtra(k, (extraLongs[j] as JSONObject).getLong(k))
                    }
                }
            }
            if (currentMessage.has("extraString")) {
                val extraStrings = currentMessage.getJSONArray("extraString")
                for (j in 0 until extraStrings.length()) {
                    var k: String? = null
                    val k_s = extraStrings[j] as JSONObject
                    var k_it = k_s.keys()
                    while (k_it.hasNext()) {
                        k = k_it.next()
                        intent.putExtra(k, (extraStrings[j] as JSONObject).getString(k))
                    }
                }
            }
            if (currentMessage.has("type")) {
                intent.type = currentMessage.getString("type")
            }
            // NEW_TASK is set on the intent before any chooser is built, and the chooser gets its
            // own NEW_TASK flag.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // For SEND, the system chooser is shown instead of the intent being launched directly.
            if (currentMessage.getString("action") == "android.intent.action.SEND") {
                val chooserIntent = Intent.createChooser(intent, "Share Url")
                chooserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                activity.startActivity(chooserIntent)
            } else {
                activity.startActivity(intent)
            }
        }
        catch (e: JSONException) {
            // A JSON error in any field stops the whole method, so no activity is started.
            PushLog.error("f", e.message)
        }
    }

    /**
     * Handles a notification tap in one of three ways. A carousel button moves the image, a tap on
     * the body builds an intent for the app's activity, and a tap on an action button runs that
     * action. Only the body path and the action foreground path return an Intent, and every other
     * path returns null.
     */
    fun handleNotificationClick(activity: OnclickPushActivity, extras: Intent): Intent? {
        // extras!! throws when the intent has no extras bundle at all. A missing message skips
        // everything and returns null.
        val message = extras.extras!!.getParcelable<Message>("ie.nordavex.extremepush.GCMIntenService.extras_push_message")
        if (message != null) {
            if (extras.hasExtra("carouselButton")) {
                val carouselImageOrderList = CarouselHelper.imagePositions as HashMap<String, Int>
                // "leftButton" in any letter case decrements the message's carousel position. Any
                // other value increments it. A missing entry starts at 0, so the first left press
                // stores -1.
                if (extras.getStringExtra("carouselButton")!!.equals("leftButton", true))
                {
                    if (carouselImageOrderList[message.id] == null) {
                        carouselImageOrderList[message.id] = 0
                    }
                    val messageId = message.id
                    carouselImageOrderList[messageId] = carouselImageOrderList[messageId]!! - 1
                }
                else
                {
                    if (carouselImageOrderList[message.id] == null) {
                        carouselImageOrderList[message.id] = 0
                    }
                    val messageId = message.id
                    carouselImageOrderList[messageId] = carouselImageOrderList[messageId]!! + 1
                }
                // The image is updated before the notification is shown again, so the redisplayed
                // notification uses the new position.
                CarouselHelper.updateImage(message)
                CarouselHelper.showNotification(activity.applicationContext, message, true)
            } else {
                // Without a clicked extra, the clicked layout defaults to the message id, which
                // sends the tap down the body-click path.
                var clickedLayout: String? = if (extras.hasExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked")) extras.getStringExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked") else message.id

                if (clickedLayout!!.equals(message.id, true)) {
                    val packageName = activity.applicationContext.packageName
                    // The activity is the stored main activity, replaced by the message's
                    // notifyintent class only when Class.forName can load it. An unknown class is
                    // logged and the main activity is kept.
                    var activityClass: String? = PushPrefs.getString(activity, "main_activity", null)
                    if (message.data.containsKey("notifyintent")) {
                        val data_activity = message.data["notifyintent"]
                        if (!TextUtils.isEmpty(data_activity)) {
                            try {
                                Class.forName(data_activity)
                                activityClass = data_activity
                            } catch (e: ClassNotFoundException) {
                                PushLog.debug("f", "Activity class not found: $data_activity")
                            }

                        }
                    }
                    if (!TextUtils.isEmpty(activityClass)) {
                        try {
                            var whitelist: Set<String>? = null
                            // When the whitelist is non-empty and does not contain the chosen
                            // activity, the stored default activity is used instead. With no
                            // default set, the chosen activity is kept. A failure while reading
                            // the settings is logged and also keeps it.
                            if (PushPrefs.isAvailable(activity)) {
                                whitelist = (PushPrefs.getPreferences(activity) as EncryptedSharedPreferences).getStringSet(
                                    "shared_notification_whitelist", null)
                            }

                            val b = PushPrefs.getString(activity, "shared_notification_default_activity", null)
                            // check if the whitelist is active and not empty, and if the clicked activity is not whitelisted
                            if (whitelist != null && whitelist.isNotEmpty() && !whitelist.contains(activityClass)) {
                                if (!TextUtils.isEmpty(b)) {
                                    // if the default activity was set
                                    activityClass = b
                                }
                            }


                        } catch (e: Exception) {
                            PushLog.logError("f", e)
                        }

                        // The built intent is stored in target and in PushPrefs.lastIntent before
                        // it is returned. SINGLE_TOP lets a running top instance receive it.
                        val intent = Intent()
                        target = intent
                        intent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message)
                        intent.putExtra("ie.nordavex.extremepush.extras_from_notification", true)
                        intent.setClassName(packageName, activityClass)
                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                        // The action includes the message id, so intents for different messages
                        // have different actions.
                        intent.action = "open activity" + message.id
                        PushPrefs.lastIntent = intent
                        return intent
                    }
                } else {
                    if (message.actions != null) {

                        for (mask in 0 until message.actions!!.size) {

                            // Action ids match case-insensitively. The loop does not break, so
                            // every matching action is handled.
                            if (message.actions!![mask].id.equals(clickedLayout, true)) {
                                var dismiss: Int? = 1
                                var open: Int? = null

                                val notificationService = NotificationManagerWrapper(activity)
                                // toInt throws for a non-numeric message id. The notification is
                                // cancelled under that id, with a null tag.
                                val id = message.id.toInt()
                                notificationService.manager.cancel(null as String?, id)
                                // An action is treated as a dismissal only when its dismiss field
                                // is exactly "1".
                                if (!message.actions!![mask].dismiss.equals("1")) {
                                    dismiss = null
                                }

                                var regularUrlIntent: Intent? = null
                                if (message.actions!![mask].url != "null" && message
                                        .actions!![mask]
                                        .mode != "foreground"
                                ) {
                                    PushLog.debug("f", "type = url")
                                    val urlData = Uri.parse(URLDecoder.decode(URLDecoder.decode(message.actions!![mask].url)))
                                    regularUrlIntent = Intent(Intent.ACTION_VIEW, urlData)
                                    regularUrlIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                                    open = 1
                                    dismiss = null
                                }

                                // A deeplink counts as an open. Only when there is no deeplink is
                                // a JSON intent started, and it starts at once, before tracking.
                                if (message.actions!![mask].deeplink != "null") {
                                    PushLog.debug("f", "type = deeplink")
                                    open = 1
                                    dismiss = null
                                } else if (!(message.actions!![mask].intent == null)) {
                                    handleIntentAction(activity, message.actions!![mask].intent)
                                }

                                /**
                                 * Open the app's activity in the foreground
                                 */
                                if (message.actions!![mask].mode == "foreground") {
                                    val packageName = activity.applicationContext.packageName
                                    var activityClass: String? = PushPrefs.getString(activity, "main_activity", null)
                                    // The decoded URL is copied onto the message only when it is
                                    // not "null". The deeplink is copied either way.
                                    if (URLDecoder.decode(
                                            URLDecoder.decode(
                                                message
                                                    .actions!![mask].url )) != "null") {
                                        message.url = URLDecoder.decode(URLDecoder.decode(message.actions!![mask].url))
                                    }
                                    message.deeplink = message.actions!![mask].deeplink
                                    if (message.data.containsKey("notifyintent")) {
                                        val data_activity = message.data["notifyintent"]
                                        if (data_activity != null && !TextUtils.isEmpty(data_activity)) {
                                            try {
                                                val checkClass = Class.forName(data_activity)
                                                activityClass = data_activity
                                            } catch (e: ClassNotFoundException) {
                                                PushLog.debug("f", "Activity class not found: $data_activity")
                                            }

                                        }
                                    }
                                    // When an activity is found, the message is returned at once.
                                    // Tracking and any URL intent are skipped, and the intent also
                                    // carries the clicked action id.
                                    if (!TextUtils.isEmpty(activityClass)) {
                                        val intent = Intent()
                                        target = intent
                                        intent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_clicked", clickedLayout)
                                        intent.putExtra("ie.nordavex.extremepush.GCMIntenService.extras_push_message", message)
                                        intent.putExtra("ie.nordavex.extremepush.extras_from_notification", true)
                                        intent.setClassName(packageName, activityClass)
                                        intent.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP
                                        intent.action = "open activity" + message.id
                                        PushPrefs.lastIntent = intent
                                        return intent
                                    }

                                    // With no activity to open, the action is still tracked as an
                                    // open.
                                    open = 1
                                    dismiss = null
                                }

                                // A dismissal is tracked with a null action id instead of the
                                // clicked id.
                                if (dismiss != null && dismiss == 1) {
                                    clickedLayout = null
                                }

                                /**
                                 * Track the result of this action
                                 */
                                ActionTracker.getInstance().trackAction(activity, message.id, clickedLayout, open, dismiss,
                                    TextUtils.equals(message.type, "inbox"))

                                /**
                                 * Open url after tracking
                                 */

                                if (regularUrlIntent != null) {
                                    // The URL intent starts only after the action has been
                                    // tracked.
                                    activity.startActivity(regularUrlIntent)
                                }
                            }
                        }
                    }
                }
            }
        }

        return null
    }

    /**
     * Asks the screen controller's presenter in target to reload.
     */
    fun refresh() {
        (target as ScreenController).presenter.reload()
    }

    /**
     * For each entry in the event, looks up the previous record for its id in target's map and
     * records a change built from the entry and that record. It then stores the entry as the new
     * record while it is down, or drops the record when it is not. The result pairs the changes
     * with the event.
     */
    fun produce(event: Q1_2, calculator: PositionCalculator): TypedPair {
        val pointers = event.b as ArrayList<*>
        val size = pointers.size
        val changes = LongSparseMap(size)
        val size1 = pointers.size
        for (index in 0 until size1) {
            val data = pointers[index] as androidx.compose.ui.input.pointer.l_2
            val pointerId = data.a
            // target must be the LongSparseMap made by the type-17 constructor, and it persists
            // between calls as history per id.
            val previous = target as LongSparseMap
            val previousData = previous.get(pointerId) as androidx.compose.ui.input.pointer.k_2?
            val previousUptime: Long
            val previousPosition: Long
            val previousDown: Boolean
            // An id with no history uses the entry's own values as its previous values and counts
            // as previously not down.
            if (previousData == null) {
                previousUptime = data.b
                previousPosition = data.d
                previousDown = false
            } else {
                previousPosition = calculator.toLocal(previousData.b)
                previousUptime = previousData.a
                previousDown = previousData.c
            }
            val historical = data.i
            val scrollDelta = data.j
            val originalPosition = data.k
            val id = data.a
            changes.put(id, androidx.compose.ui.input.pointer.j(id, data.b, data.d, data.e, data.f, previousUptime, previousPosition, previousDown, data.g, historical, scrollDelta, originalPosition))
            val currentId = data.a
            val down = data.e
            // Removing the record when the entry is not down means the next entry with that id
            // starts over with no history.
            if (down) {
                previous.put(currentId, androidx.compose.ui.input.pointer.k_2(data.b, data.c, down))
            } else {
                previous.remove(currentId)
            }
        }
        return TypedPair(changes, 6, event)
    }

    /**
     * Checks the keyset in target, builds a PrimitiveSet from its enabled keys and wraps it with
     * the registered wrapper for the requested class. An unregistered class fails before any key
     * is read.
     */
    @Throws(GeneralSecurityException::class)
    fun get(p0: Class<*>): Any? {
        val wrapper = WrapperRegistry.wrappers[p0] as PrimitiveWrapper?

        val wrappedPrimitive = wrapper?.getPrimitiveClass() ?: throw GeneralSecurityException("No wrapper found for ".plus(p0.name))
        val marker = KeysetUtil.initMarker
        var foundPrimary = false
        val keyset = target as Keyset
        var foundAnySo = true
        var numValidKeys = 0

        // The first pass only checks keys. Every enabled key needs key data and a known prefix
        // type, and at most one enabled key may carry the primary id. Disabled keys are skipped.
        for (key in keyset.getKeyList() as List<KeysetKey>) {
            if (key.getStatus() == KeyStatusType.ENABLED) {
                if (!key.hasKeyData()) {
                    throw GeneralSecurityException(String.format("key %d has no key data", key.getKeyId()))
                }
                if (key.getOutputPrefixType() == OutputPrefixType.UNKNOWN_PREFIX) {
                    throw GeneralSecurityException(String.format("key %d has unknown prefix", key.getKeyId()))
                }
                if (key.getStatus() == KeyStatusType.UNKNOWN_STATUS) {
                    throw GeneralSecurityException(String.format("key %d has unknown status", key.getKeyId()))
                }
                if (key.getKeyId() == keyset.getPrimaryKeyId()) {
                    if (foundPrimary) {
                        throw GeneralSecurityException("keyset contains multiple primary keys")
                    }
                    foundPrimary = true
                }
                // foundAnySo stays true only while every enabled key is an asymmetric public key.
                if (key.getKeyData().getKeyMaterialType() != KeyData.KeyMaterialType.ASYMMETRIC_PUBLIC) foundAnySo = false
                numValidKeys += 1
            }
        }

        // There must be at least one enabled key, and a primary is required unless every enabled
        // key is public. Two enabled public keys with no primary pass, while a single enabled
        // symmetric key that isn't primary fails.
        if (numValidKeys == 0) {
            throw GeneralSecurityException("keyset must contain at least one ENABLED key")
        }
        if (!foundPrimary && !foundAnySo) {
            throw GeneralSecurityException("keyset doesn't contain a valid primary key")
        }

        val resultPrim = PrimitiveSet(wrappedPrimitive)

        for (key in keyset.getKeyList() as List<KeysetKey>) {
            if (key.getStatus() == KeyStatusType.ENABLED) {
                // Each enabled key becomes a primitive of the wrapper's class, looked up by the
                // key data's type URL and value.
                val primitive = WrapperRegistry.getPrimitive(key.getKeyData().getTypeUrl(), key.getKeyData().getValue(), wrappedPrimitive)
                if (key.getStatus() != KeyStatusType.ENABLED) {
                    throw GeneralSecurityException("only ENABLED key is allowed")
                }

                // The identifier is five bytes: a leading 0 for LEGACY or CRUNCHY, or 1 for TINK,
                // then the key id as a big-endian int. A TINK key with id 0x01020304 gives 01 01
                // 02 03 04. RAW keys use CryptoFormat.RAW_PREFIX.
                val identifier = when (key.getOutputPrefixType()) {
                    OutputPrefixType.LEGACY, OutputPrefixType.CRUNCHY -> {
                        ByteBuffer.allocate(5).put(0.toByte()).putInt(key.getKeyId()).array()
                    }
                    OutputPrefixType.TINK -> {
                        ByteBuffer.allocate(5).put(1.toByte()).putInt(key.getKeyId()).array()
                    }
                    OutputPrefixType.RAW -> CryptoFormat.RAW_PREFIX
                    else -> throw GeneralSecurityException("unknown output prefix type")
                }

                val entry = PrimitiveEntry(primitive, identifier, key.getStatus(), key.getOutputPrefixType())

                // Entries are grouped by identifier. A new identifier gets a one-entry list, and a
                // repeated one gets a new list with the earlier entries followed by this entry,
                // kept in key-list order. Each stored list is unmodifiable.
                val entries = ArrayList<Any?>()
                entries.add(entry)
                val fullPrimitiveIdentifier = PrefixKey(entry.getIdentifier())
                val primitivesByPrefix = resultPrim.entries as ConcurrentHashMap<Any, Any>
                val existing = primitivesByPrefix.put(fullPrimitiveIdentifier, Collections.unmodifiableList(entries)) as List<*>?
                if (existing != null) {
                    val newList = ArrayList<Any?>()
                    newList.addAll(existing)
                    newList.add(entry)
                    primitivesByPrefix.put(fullPrimitiveIdentifier, Collections.unmodifiableList(newList))
                }
                // The entry whose id matches the primary id becomes the set's primary. It must be
                // enabled and already stored in the set under its identifier.
                if (key.getKeyId() == keyset.getPrimaryKeyId()) {
                    if (entry.status != KeyStatusType.ENABLED) {
                        throw IllegalArgumentException("the primary entry has to be ENABLED")
                    }
                    if (resultPrim.getPrimitive(entry.getIdentifier()).isEmpty()) {
                        throw IllegalArgumentException(
                            "the primary entry cannot be set to an entry which is not held by this primitive set")
                    }
                    resultPrim.primary = entry
                }
            }
        }

        // The wrapper is looked up again, and its primitive class must match the set's, otherwise
        // a GeneralSecurityException is thrown before wrapping.
        val wrapperResult = WrapperRegistry.wrappers[p0] as PrimitiveWrapper?
        val resultClass = resultPrim.primitiveClass as Class<*>
        val wrappedResult = wrapperResult ?: throw GeneralSecurityException("No wrapper found for ".plus(resultClass.name))

        if (wrappedResult.getPrimitiveClass() != resultClass) {
            throw GeneralSecurityException(
                ("Wrong input primitive class, expected "
                        + wrappedResult.getPrimitiveClass()
                        + ", got "
                        + resultClass))
        }
        return wrappedResult.wrap(resultPrim)

    }

    /**
     * A type-18 instance prints keyset info from KeysetUtil. Every other type uses the default
     * Object string.
     */
    override fun toString(): String {
        when (type) {
            18 -> {
                return KeysetUtil.getKeysetInfo(target as Keyset).toString()
            }
            else -> return super.toString()
        }
    }

    companion object {

        const val TYPE_NONE = 0

        @JvmStatic
        @Throws(InvalidProtocolBufferException::class, CharConversionException::class, FileNotFoundException::class, GeneralSecurityException::class)
        fun readKeyset(persistentPrf: KeysetReader, doubleAccess: KeysetDecrypter): MultiHandler {
            val outputStream = EncryptedKeyset.parseFrom(persistentPrf.readEncrypted(), ExtensionRegistryLite.a())
            // An empty ciphertext is rejected before the decrypter is called.
            if (outputStream.getEncryptedKeyset().size() == 0) {
                throw GeneralSecurityException("empty keyset")
            }
            val doubleBlockReaded: Keyset
            try {
                // The decrypter is passed a zero-length byte array as its second argument. Any
                // exception it throws propagates unchanged.
                val evaluator = doubleAccess.decrypt(outputStream.getEncryptedKeyset().toByteArray(), ByteArray(0))
                doubleBlockReaded = Keyset.parseFrom(evaluator, ExtensionRegistryLite.a())
                // A keyset that decrypts but has no keys is rejected. That
                // GeneralSecurityException is not caught by the protobuf catch below.
                if (doubleBlockReaded.getKeyCount() <= 0) {
                    throw GeneralSecurityException("empty keyset")
                }
            } catch (e: InvalidProtocolBufferException) {
                // A protobuf parse failure of the decrypted bytes becomes a
                // GeneralSecurityException, and the original cause is not attached.
                throw GeneralSecurityException("invalid keyset, corrupted key material")
            }

            return MultiHandler(18, doubleBlockReaded)
        }
    }
}
