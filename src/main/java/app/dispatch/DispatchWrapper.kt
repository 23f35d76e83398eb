/*
 * Routes many unrelated callback and helper interfaces through one class. The constructor's tag
 * picks a role, and target holds the object that role works on. Each method casts target to the
 * type it expects, so calling a method meant for a different role fails with a ClassCastException.
 * The roles include creating keys with unique random ids in a keyset builder, caching Lottie
 * network files under cleaned or hashed names, turning HTTP bodies into JSON values through a Gson
 * adapter, and scheduling submenu removal. Others complete API futures, record Google connection
 * callbacks under a lock, and handle push-token task results. accept and onComplete also switch on
 * tag; the other methods take their role from the interface they implement.
 */
package app.dispatch

import compat.ContentInfoHelper
import concurrency.CoroutineErrors
import connection.ConnectionCallbacksListener
import connection.ConnectionListener
import connection.ConnectionState
import connection.DeepLinkClick
import contentinfo.ContentInfoBuilder
import contentinfo.ContentInfoWrapper
import app.core.CacheRepository
import datasource.RequestSpec
import delegate.ActivityDelegate
import disposables.DisposableHandle
import edittext.EditTextHelper
import errors.HttpResponseException
import feature.ScreenViewModel
import functions.ItemConsumer
import app.handlers.MultiHandler
import http.BomReader
import http.HttpClient
import http.HttpResponseBody
import inject.ContextModule
import inject.ValueProvider
import json.JsonStreamReader
import keys.KeyRegistry
import loader.LoadHandle
import loader.LoadRequest
import loader.RequestListener
import lottiecache.NetworkCacheOwner
import menu.CascadingPopup
import menu.MenuCallback
import menu.MenuEntry
import menu.MenuInfo
import menu.MenuModel
import prefs.HandlerFactory
import app.prefs.PrefsUtil
import provider.DataProvider
import provider.ProviderOptions
import push.PushLogger
import pushconfig.AppContextHolder
import pushconfig.PushRegistrar
import pushcore.NotificationManager2
import pushcore.RedeemCallback
import pushcore.RedeemResultRunnable
import reflect.ReflectionUtils
import rest.ApiCall
import rest.ApiCallback
import rest.ApiResponse
import rest.ResponseConverter
import rest.ResponseFuture
import rx.CompletionObserver
import rx.SingleResultObserver
import app.splash.PrefetchConfigCoroutine
import app.splash.SplashPresenter
import app.main.StartupPresenter
import tasks.PendingTask
import tasks.TaskCompleteListener
import tinkproto.KeyProto
import tinkproto.KeyTemplateProto
import tinkproto.KeysetBuilder
import tinkproto.KeysetProto
import tracking.RequestTracker
import uievents.ScreenEvent
import widget.MenuHoverListener
import work.BaseWorker
import com.norrivia.geolocs.feature.model.GeoLocsArgsData
import com.norrivia.geolocs.feature.model.GeoLocsPopupType
import com.norrivia.geolocs.navigation.GeoLocsScreenType
import com.airbnb.lottie.network.FileExtension
import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.measurement.internal.k0_2
import com.google.crypto.tink.proto.KeyStatusType
import com.google.crypto.tink.proto.OutputPrefixType
import com.google.crypto.tink.shaded.protobuf.v_2
import com.google.gson.stream.JsonToken
import ie.nordavex.extremepush.util.TokenWorkManager
import android.content.ClipData
import android.content.Context
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.SystemClock
import android.text.TextUtils
import android.util.SparseArray
import android.view.ContentInfo
import android.widget.EditText
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.io.InputStream
import java.lang.ref.WeakReference
import java.lang.reflect.Constructor
import java.lang.reflect.InvocationTargetException
import java.nio.charset.Charset
import java.security.GeneralSecurityException
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException
import java.security.SecureRandom
import java.util.Collections
import java.util.concurrent.locks.ReentrantLock
import kotlin.Pair
import org.koin.core.logger.Level

// tag selects which role this instance plays; target holds the object that role works on
class DispatchWrapper(val tag: Int, var target: Any?) : ItemConsumer, ContentInfoBuilder, TaskCompleteListener, RedeemCallback, ValueProvider, com.google.gson.internal.n_2, ConnectionListener, SingleResultObserver, RequestListener, MenuCallback, ApiCallback, ResponseConverter, MenuHoverListener {

    /**
     * Starts with a null target, so target must be assigned before calling any method that casts
     * it.
     */
    constructor(tag: Int, flag: Boolean) : this(tag, null)

    /**
     * Builds the tag-16 role around the given provider.
     */
    constructor(provider: DataProvider, options: ProviderOptions) : this(16, provider)

    /**
     * Tag 6 gets an asynchronous Handler on the main looper as its target; every other tag gets an
     * empty SparseArray with an initial capacity of 10.
     */
    constructor(tag: Int) : this(
        tag,
        if (tag == 6) HandlerFactory.createAsync(Looper.getMainLooper()) else SparseArray<Any>(10)
    )

    /**
     * Tag 28 keeps the adapter as target; convert later calls it to read each response body.
     */
    constructor(gson: com.google.gson.b_2, adapter: com.google.gson.n_2) : this(28, adapter)

    constructor(editText: EditText) : this(21, EditTextHelper(editText))

    /**
     * Tag 7 makes target a ContentInfo builder from the clip and flags; setExtras, setFlags,
     * setClipUri and buildContentInfo all cast target back to that builder.
     */
    constructor(clip: ClipData, flags: Int) : this(7, ContentInfoHelper.newBuilder(clip, flags))

    /**
     * Target must be a Constructor, which is invoked with no arguments. Each reflective failure is
     * rethrown as a RuntimeException naming the constructor.
     */
    override fun r(): Any? {
        val constructor = target as Constructor<*>
        try {
            return constructor.newInstance()
        } catch (e: InstantiationException) {
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionUtils.describe(constructor) + "' with no args",
                e
            )
        } catch (e: InvocationTargetException) {
            // For InvocationTargetException, the constructor's own exception is attached as the
            // cause, not the reflective wrapper.
            throw RuntimeException(
                "Failed to invoke constructor '" + ReflectionUtils.describe(constructor) + "' with no args",
                e.cause
            )
        } catch (e: IllegalAccessException) {
            val reflector = ReflectionUtils.reflector
            throw RuntimeException(
                "Unexpected IllegalAccessException occurred (Gson 2.10.1). Certain ReflectionAccessFilter features require Java >= 9 to work correctly. If you are not using ReflectionAccessFilter, report this to the Gson maintainers.",
                e
            )
        }
    }

    companion object {
        /**
         * Total budget for a cache file name; cacheFileName subtracts the suffix length from it
         * before deciding whether to hash.
         */
        internal val MAX_CACHE_NAME_LENGTH = 242

        /**
         * Called by logIfEnabled only after isLoggable has accepted the level.
         */
        @JvmStatic
        fun logAtLevel(lvl: Level, msg: String) {
        }

        // Four random bytes read as a positive, non-zero int
        @JvmStatic
        fun randomNonZeroInt(): Int {
            val random: SecureRandom = SecureRandom()
            val bytes: ByteArray = ByteArray(4)
            var int: Int = 0
            // Zero is rejected and redrawn, so the caller never receives 0.
            while (int == 0) {
                random.nextBytes(bytes)
                // Masking the first byte with 0x7f clears the sign bit, so the result lies between
                // 1 and Int.MAX_VALUE. Kotlin's infix and, shl and or share one precedence and
                // apply left to right, so the first term is (b0 and 0x7f) shl 24. For example,
                // bytes 0x80, 0x00, 0x00, 0x01 give 0 shl 24 or 0 or 0 or 1 = 1.
                int = bytes.get(
                    0
                )
                    .toInt() and 0x7f shl 24 or (bytes.get(
                    1
                )
                    .toInt() and 0xff shl 16) or (bytes.get(
                    2
                )
                    .toInt() and 0xff shl 8) or (bytes.get(
                    3
                )
                    .toInt() and 0xff)
            }
            return int
        }

        // Over-long names are replaced by their MD5 hex digest
        @JvmStatic
        fun cacheFileName(s: String, fileExtension: FileExtension, z: Boolean): String {
            // writeToCache passes z = true and gets the temporary extension; findCachedFile passes
            // false and looks under the plain extension.
            var suffix = if (z) {
                fileExtension.tempExtension()
            } else {
                fileExtension.extension
            }
            var name = s.replace("\\W+".toRegex(), "")
            // For example, a suffix of ".json" (5 characters) leaves 242 - 5 = 237 characters for
            // the name.
            val maxLength = MAX_CACHE_NAME_LENGTH - suffix.length
            if (name.length > maxLength) {
                try {
                    // An MD5 digest is 16 bytes, which gives 32 hex characters, well inside any
                    // budget left after the suffix.
                    val md = MessageDigest.getInstance("MD5")
                    val bytes = md.digest(name.toByteArray(Charset.defaultCharset()))
                    val stringBuilder = StringBuilder()
                    for (b in bytes) {
                        // For a Byte argument, %02x formats negative values as their unsigned
                        // form, so each byte always yields exactly two lowercase hex digits.
                        stringBuilder.append(String.format("%02x", b))
                    }
                    name = stringBuilder.toString()
                } catch (unused: NoSuchAlgorithmException) {
                    // If MD5 is unavailable, the cleaned name is cut to the budget instead, so the
                    // length limit still holds.
                    name = name.substring(0, maxLength)
                }

            }
            return com.huawei.hms.aaid.utils.a_2.m("lottie_cache_", name, suffix)
        }
    }

    /**
     * Generates key data from the template and picks a random id that no key already in the
     * builder's keyset uses. It maps UNKNOWN_PREFIX to TINK and marks the key ENABLED. The key is
     * returned but not added to the keyset here.
     */
    @Throws(GeneralSecurityException::class)
    fun createKey(template: KeyTemplateProto): KeyProto {
        synchronized(this) {
            val keyData = KeyRegistry.newKeyData(template)
            var keyId: Int
            synchronized(this) {
                // Runs on the same monitor as the @Synchronized containsKeyId, so drawing and
                // checking the id cannot interleave with other synchronized calls on this object.
                keyId = randomNonZeroInt()
                while (containsKeyId(keyId)) {
                    keyId = randomNonZeroInt()
                }
            }
            val outputPrefixType = template.outputPrefixType()
            val outputPrefixTypetemp =
                if (outputPrefixType === OutputPrefixType.UNKNOWN_PREFIX) OutputPrefixType.TINK else outputPrefixType
            val builder: v_2 = KeyProto.newBuilder()
            builder.d()
            KeyProto.setKeyData(
                builder.b as KeyProto,
                keyData
            )
            builder.d()
            KeyProto.setKeyId(
                builder.b as KeyProto,
                keyId
            )
            builder.d()
            KeyProto.setStatus(
                builder.b as KeyProto,
                KeyStatusType.ENABLED
            )
            builder.d()
            KeyProto.setOutputPrefixType(
                builder.b as KeyProto,
                outputPrefixTypetemp
            )
            return builder.a() as KeyProto
        }
    }

    /**
     * Target must be a DeepLinkClick; a missing handle counts as inactive rather than throwing.
     */
    fun isActive(): Boolean {
        val handle = (this.target as DeepLinkClick).handle
        return handle != null && handle.isConnected()
    }

    /**
     * Walks every key in the keyset held by the builder target and returns true on the first key
     * whose id equals i; an empty keyset gives false.
     */
    @Synchronized
    fun containsKeyId(i: Int): Boolean {
        for (key in Collections.unmodifiableList(
            ((this.target as KeysetBuilder).b as KeysetProto).keyList()
        )) {
            if ((key as KeyProto).keyId() == i) {
                return true
            }
        }
        return false
    }

    /**
     * Needs target to be the threshold Level that isLoggable compares against.
     */
    fun logIfEnabled(lvl: Level, msg: String) {
        if (isLoggable(lvl)) {
            logAtLevel(lvl, msg)
        }
    }

    /**
     * Called before every cache write and lookup. A plain file with the directory's name is
     * deleted first, so mkdirs can create the directory in its place.
     */
    fun getNetworkCacheDir(): File {
        val file = File(
            (target as NetworkCacheOwner).context.cacheDir,
            "lottie_network_cache"
        )
        if (file.isFile) {
            file.delete()
        }
        if (!file.exists()) {
            file.mkdirs()
        }
        return file
    }

    /**
     * Copies the stream in 1 KB chunks into a file with the temporary-extension name, and returns
     * that file. This method closes both the output file and the caller's input stream, even when
     * a read or write throws.
     */
    @Throws(IOException::class)
    fun writeToCache(str: String, inputStream: InputStream, fileExtension: FileExtension): File {
        val file = File(
            getNetworkCacheDir(),
            cacheFileName(str, fileExtension, true)
        )
        try {
            val fileOutputStream = FileOutputStream(file)
            try {
                val bArr = ByteArray(1024)
                while (true) {
                    val read = inputStream.read(bArr)
                    // read returns -1 only at end of stream; a read of 0 bytes writes nothing and
                    // loops again.
                    if (read == -1) {
                        break
                    }
                    fileOutputStream.write(bArr, 0, read)
                }
                fileOutputStream.flush()
            } finally {
                fileOutputStream.close()
            }
        } finally {
            inputStream.close()
        }
        return file
    }

    override fun clear() {

    }

    /**
     * Drops every pending message whose token is this menu, including a removal that
     * scheduleRemoval posted with the menu as token.
     */
    override fun removeCallbacks(menu: MenuModel, item: MenuEntry?) {
        (this.target as CascadingPopup).handler.removeCallbacksAndMessages(
            menu
        )
    }

    /**
     * Clears every pending callback first, so only the newest hover schedules a removal. If the
     * menu is among the showing menus, it posts a runnable 200 ms later with the menu as token.
     * The runnable gets the next menu's info, or null when the menu is last.
     */
    override fun scheduleRemoval(menu: MenuModel, item: MenuEntry?) {
        val popup = target as CascadingPopup
        popup.handler.removeCallbacksAndMessages(
            null
        )
        val menus = popup.showingMenus
        val size = menus.size
        var index = 0
        while (true) {
            if (index >= size) {
                // -1 marks a menu that is not showing, and in that case nothing is posted. With
                // showing menus [A, B, C], menu B gives index 1 and next info C; menu C gives
                // index 2 and null.
                index = -1
                break
            } else if (menu === (menus[index] as MenuInfo).menu) {
                break
            } else {
                index++
            }
        }
        if (index != -1) {
            val nextInfo: MenuInfo? =
                if (index + 1 < menus.size) menus[index + 1] as MenuInfo else null
            val runnable = k0_2(this, nextInfo, item, menu, 6)
            popup.handler.postAtTime(
                runnable,
                menu,
                SystemClock.uptimeMillis() + 200
            )
        }
    }

    override fun delayMillis(): Long {
        return 0L
    }

    /**
     * The tag selects how the consumed value is used.
     */
    override fun accept(t: Any?) {
        when (tag) {
            // Tag 13 expects t to be an HttpClient and pushes it into the repository's subject.
            13 -> {
                (target as CacheRepository).dataSubject.onNext(
                    t as HttpClient
                )
            }
            // Tag 3 does not read t; it only emits a fixed screen event on the view model.
            3 -> {
                val viewModel = target as ScreenViewModel
                viewModel.events.emit(
                    ScreenEvent(9)
                )
            }
            // Tag 5 pairs the dialog screen type with arguments wrapping the popup type, then
            // queues the pair on the presenter.
            5 -> {
                val type = t as GeoLocsPopupType
                val pair = Pair(
                    GeoLocsScreenType.GEO_LOCS_DIALOG,
                    GeoLocsArgsData(
                        type
                    )
                )
                (target as StartupPresenter).addNavigationPair(
                    pair
                )
            }
            // Tag 15 does not read t; it launches the config prefetch coroutine in the presenter's
            // external scope.
            15 -> {
                val presenter = target as SplashPresenter
                CoroutineErrors.launch(
                    presenter.externalScope,
                    null,
                    null,
                    PrefetchConfigCoroutine(
                        presenter,
                        null
                    ),
                    3
                )
            }
            else -> {
                // Any tag without a branch throws instead of ignoring the value.
                throw NullPointerException()
            }
        }
    }

    /**
     * Builds the keyset from the builder target and refuses to wrap it if it holds no keys.
     * Otherwise it returns a MultiHandler created with tag 18.
     */
    @Synchronized
    @Throws(GeneralSecurityException::class)
    fun getKeysetHandle(): MultiHandler {
        val keysetBuilder = this.target as KeysetBuilder
        val keyset = keysetBuilder.a() as KeysetProto
        if (keyset.keyCount() <= 0) {
            throw GeneralSecurityException(
                "empty keyset"
            )
        }
        return MultiHandler(
            18,
            keyset
        )
    }

    /**
     * Returns the package name of the module's context. A null name becomes a NullPointerException
     * carrying the provider error message, so callers never receive null.
     */
    override fun get(): Any? {
        val module = target as ContextModule
        val packageName = (module.context as Context).packageName
        if (packageName == null) {
            throw NullPointerException("Cannot return null from a non-@Nullable @Provides method")
        }
        return packageName
    }

    override fun buildRequest(request: LoadRequest): LoadHandle? {
        return null
    }

    /**
     * Forwards the request, spec, map and time unchanged to the tracker target.
     */
    override fun startRequest(request: LoadRequest, spec: RequestSpec, map: Map<*, *>?, time: Long) {
        (target as RequestTracker).onRequestStarted(
            request,
            spec,
            map,
            time
        )
    }

    override fun canHandle(request: LoadRequest): Boolean {
        return false
    }

    /**
     * Reuses the body's cached reader if it has one. Otherwise it builds a BOM-aware reader using
     * the content type's charset, falling back to UTF-8 when there is no type or no charset, and
     * stores it on the body for later calls.
     */
    override fun convert(value: Any?): Any? {
        val body = value as HttpResponseBody
        var reader = body.reader
        if (reader == null) {
            val source = body.source()
            val mediaType = body.contentType()
            reader = BomReader(
                source,
                mediaType?.charset(Charsets.UTF_8) ?: Charsets.UTF_8
            )
            body.reader = reader
        }
        val jsonReader = JsonStreamReader(
            reader
        )
        // Strict parsing: input that only lenient mode accepts makes the read fail.
        jsonReader.lenient = false
        try {
            val result = (target as com.google.gson.n_2).b(jsonReader)
            // The adapter must consume the whole body. Any token left after the value, such as a
            // second object, throws the "not fully consumed" error instead of returning a partial
            // result.
            if (jsonReader.peek() === JsonToken.END_DOCUMENT) {
                return result
            }
            throw com.google.gson.g_2(
                "JSON document was not fully consumed.",
                7
            )
        } finally {
            // The body is closed whether parsing succeeds or throws.
            body.close()
        }
    }

    /**
     * Logs the failure, then posts a failed result for campaign i to the main looper. If the
     * weakly held context has been collected, nothing is posted.
     */
    override fun onRedeemFailed(i: Int, str: String?, error: IOException?) {
        PushLogger.logDebug(
            "RedeemResponseHandler",
            "Failed to redeem campaign: $str"
        )
        val context = (target as WeakReference<Context?>).get()
        context?.let {
            Handler(context.mainLooper).post(RedeemResultRunnable(i, false))
        }
    }

    /**
     * Like onRedeemFailed, but posts a successful result and logs nothing; a collected context
     * means nothing is posted.
     */
    override fun onRedeemSuccess(i: Int, str: String?) {
        val context = (target as WeakReference<Context?>).get()
        if (context != null) {
            Handler(
                context.mainLooper
            ).post(
                RedeemResultRunnable(
                    i,
                    true
                )
            )
        }
    }

    /**
     * Success is judged from the raw response. On success the future completes with the body;
     * otherwise it completes exceptionally with an HttpResponseException wrapping the whole
     * response.
     */
    override fun completeWithResponse(call: ApiCall, response: ApiResponse) {
        val success = response.raw.isSuccessful()
        val future = target as ResponseFuture
        if (success) {
            future.complete(
                response.body
            )
        } else {
            future.completeExceptionally(
                HttpResponseException(
                    response
                )
            )
        }
    }

    /**
     * Errors without a response reach the future unchanged.
     */
    override fun completeWithError(call: ApiCall, exc: Throwable) {
        (this.target as ResponseFuture).completeExceptionally(
            exc
        )

    }

    /**
     * This and the next two methods adapt a single-result observer to a completion observer;
     * subscription and errors pass straight through.
     */
    override fun onError(th: Throwable) {
        (target as CompletionObserver).onError(
            th
        )
    }


    override fun onSubscribe(disposable: DisposableHandle) {
        (target as CompletionObserver).onSubscribe(
            disposable
        )
    }

    /**
     * The success value is dropped; only completion is reported.
     */
    override fun onSuccess(t: Any?) {
        (target as CompletionObserver).onComplete()
    }

    /**
     * Tag 10 logs how many geofences the target list holds, according to whether the task
     * succeeded. Any other tag treats the task result as a refreshed push token.
     */
    override fun onComplete(task: PendingTask) {
        when (tag) {
            10 -> {
                try {
                    if (task.isSuccessful()) {
                        val size = (this.target as ArrayList<*>).size
                        PushLogger.logDebug(
                            "LocationsResponseHandler",
                            size.toString() + " geofences removed"
                        )
                        return
                    }
                    try {
                        val size = (this.target as ArrayList<*>).size
                        PushLogger.logDebug(
                            "LocationsResponseHandler",
                            size.toString() + " geofences not removed"
                        )
                        return
                    } catch (e2: Exception) {
                        PushLogger.logException(
                            "LocationsResponseHandler",
                            e2
                        )
                        return
                    }

                } catch (e3: Exception) {
                    PushLogger.logException(
                        "LocationsResponseHandler",
                        e3
                    )
                    return
                }

            }
            else -> {
                // A failed task, or a null or empty token, does nothing.
                if (task.isSuccessful()) {
                    val string = task.getResult() as String?
                    if (!TextUtils.isEmpty(string)) {
                        val worker: BaseWorker = target as TokenWorkManager
                        // Initializes the app context holder from the worker's context, then
                        // stores the token and starts a notification sync, in that order.
                        AppContextHolder.initialize(
                            worker.context
                        )
                        PushLogger.logDebug(
                            "TokenWorkManager",
                            "refreshing token"
                        )
                        PushRegistrar.instance?.javaClass
                        PrefsUtil.saveRegistrationIid(
                            worker.context,
                            string
                        )
                        NotificationManager2.getInstance().sync(
                            worker.context
                        )
                        return
                    }
                    return
                }
                return
            }
        }
    }

    /**
     * Closes the action menu whatever the value of closing.
     */
    override fun onMenuChanged(menu: MenuModel, closing: Boolean) {
        (target as ActivityDelegate).closeActionMenu(
            menu
        )
    }

    /**
     * Forwards to the window callback only when one is set, and reports true in both cases.
     */
    override fun onMenuOpened(menu: MenuModel): Boolean {
        val callback = (this.target as ActivityDelegate).window.callback
        callback?.onMenuOpened(
            108,
            menu
        )
        return true
    }

    /**
     * Like setFlags and setClipUri, this forwards to the ContentInfo builder held as target;
     * setClipUri sets the builder's link URI.
     */
    override fun setExtras(bundle: Bundle?) {
        ContentInfoHelper.setExtras(
            this.target as ContentInfo.Builder,
            bundle
        )
    }

    override fun setFlags(i: Int) {
        ContentInfoHelper.setFlags(
            this.target as ContentInfo.Builder,
            i
        )
    }

    override fun setClipUri(uri: Uri?) {
        ContentInfoHelper.setLinkUri(
            target as ContentInfo.Builder,
            uri
        )
    }

    /**
     * Builds the platform ContentInfo, then wraps it in a GeocodeCallback and a
     * ContentInfoWrapper.
     */
    override fun buildContentInfo(): ContentInfoWrapper {
        return ContentInfoWrapper(
            GeocodeCallback(
                (target as ContentInfo.Builder).build()
            )
        )
    }

    override fun onTimeout(value: Long) {

    }

    /**
     * lock and lock2 are the same object, so the unlock in finally releases the lock taken here.
     * The success code is recorded and waiters are notified while the lock is held.
     */
    override fun onConnected(bundle: Bundle?) {
        val state = target as ConnectionState
        val lock = state.lock as ReentrantLock
        val lock2 = state.lock as ReentrantLock
        lock.lock()
        try {
            state.connectionResult = ConnectionResult.RESULT_SUCCESS
            ConnectionState.notifyResult(
                state
            )
        } finally {
            lock2.unlock()
        }
    }

    /**
     * Same locking as onConnected, but records the given failure result before notifying.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {
        val state = target as ConnectionState
        val lock = state.lock as ReentrantLock
        val lock2 = state.lock as ReentrantLock
        lock.lock()
        try {
            state.connectionResult = connectionResult
            ConnectionState.notifyResult(
                state
            )
        } finally {
            lock2.unlock()
        }
    }


    /**
     * Suspensions alternate under the lock. A call with no pending flag sets the flag and forwards
     * to the callbacks; the next call clears it and hands off to handleSuspension. Three calls in
     * a row therefore forward, hand off, then forward again.
     */
    override fun onConnectionSuspended2(i: Int) {
        val state = target as ConnectionState
        val lock = state.lock as ReentrantLock
        val lock2 = state.lock as ReentrantLock
        lock.lock()
        try {
            if (state.suspendPending) {
                state.suspendPending = false
                ConnectionState.handleSuspension(state, i)
            } else {
                state.suspendPending = true
                (state.callbacks as ConnectionCallbacksListener).onConnectionSuspended(i)
            }
        } finally {
            lock2.unlock()
        }
    }

    fun logDebug(msg: String) {
        logIfEnabled(Level.DEBUG, msg)
    }

    /**
     * Looks for a finished cache file under the JSON, ZIP and GZIP names in that order and returns
     * the first that exists. Returns null if none exists; each lookup also creates the cache
     * directory if needed.
     */
    fun findCachedFile(str: String): File? {
        val file = File(
            getNetworkCacheDir(),
            cacheFileName(str, FileExtension.JSON, false)
        )
        if (file.exists()) {
            return file
        }
        val file2 = File(
            getNetworkCacheDir(),
            cacheFileName(str, FileExtension.ZIP, false)
        )
        if (file2.exists()) {
            return file2
        }
        val file3 = File(
            getNetworkCacheDir(),
            cacheFileName(str, FileExtension.GZIP, false)
        )
        return if (file3.exists()) {
            file3
        } else null
    }

    /**
     * Target is the threshold; a level passes when the threshold is not later than it in the enum
     * order, so a level equal to the threshold always passes.
     */
    fun isLoggable(lvl: Level): Boolean {
        return (this.target as Level).compareTo(lvl) <= 0
    }
}
