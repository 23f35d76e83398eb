// Library code that R8 merged into app.location.ResponseHandler, kept here out of the build: the
// roles of WorkManager's preference DAO and Room's file lock (on WorkDatabase_Impl and Room's
// generated internals), Compose's text input service and snapshot registries (its internal
// node types), AppCompat's action-mode callback wrapper (its private delegate fields), a
// snackbar host state, Retrofit/OkHttp and RxJava callbacks, Firebase's RPC continuation and the
// measurement service's command interpreter and Gservices cache (obfuscated internals that no
// package serves). The app calls none of them. What the push code uses (the locations handler)
// stays in LocationsResponseHandler.kt.
// Formerly the whole of ResponseHandler.kt, with the locations handler's members now in
// LocationsResponseHandler.kt:
package app.location

import android.app.PendingIntent
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.graphics.Matrix
import android.graphics.Rect
import android.os.Bundle
import android.view.ActionMode
import android.view.Choreographer
import android.view.Menu
import android.view.View
import android.view.inputmethod.BaseInputConnection
import android.view.inputmethod.CursorAnchorInfo
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.node.n0_2
import androidx.compose.ui.node.y
import androidx.work.impl.WorkDatabase_Impl
import app.actionmode.ActionModeBase
import app.appcompat.DelegateImpl
import app.appcompat.FadeListener
import app.checks.Preconditions
import app.collection.ArrayBackedMap
import app.config.ConfigProvider
import app.config.RequestFactory
import app.db.BoundQuery
import app.db.Database
import app.geo.GeoServices
import app.geo.GeofenceRegion
import app.geo.RegionBuilder
import app.http.Call
import app.http.Callback
import app.http.Response
import app.input.CommandBuffers
import app.insets.InsetValues
import app.listeners.AddFencesListener
import app.listeners.RemoveFencesListener
import app.logging.Logger
import app.menu.MenuWrapper
import app.menu.SupportMenu
import app.messaging.RpcClient
import app.messaging.RpcContinuations
import app.messaging.RpcExecutors
import app.network.LocationsResponseListener
import app.parsing.LocationsParser
import app.pool.ObjectPool
import app.push.PushManager
import app.registry.EntryRegistry
import app.remote.RemoteCallBuilder
import app.rest.CallCallback
import app.rest.Errors
import app.rest.HttpCall
import app.rx.Cancellable
import app.rx.CancellableRef
import app.rx.Mapper
import app.rx.ResultObserver
import app.settings.AppConfig
import app.snackbarhost.SnackbarEntry
import app.solver.Variable
import app.storage.PushPreferences
import app.tasks.Operation
import app.tasks.OperationContinuation
import app.tracking.LocationStore
import app.transform.TransformScope
import app.transform.Transformer
import app.ui.CacheResetObserver
import app.ui.TextInputHost
import app.viewcompat.InsetsDispatcher
import app.viewcompat.ViewAnimations
import com.google.android.gms.internal.location.zzek
import com.google.android.gms.internal.measurement.F1_2
import com.google.android.gms.internal.measurement.H1_2
import com.google.android.gms.internal.measurement.J1_2
import com.google.android.gms.internal.measurement.N
import com.google.android.gms.internal.measurement.Q1_2
import com.google.android.gms.internal.measurement.n_2
import com.google.android.gms.internal.measurement.p2_2
import com.google.android.gms.internal.measurement.q_2
import com.google.android.gms.internal.measurement.s_2
import com.google.android.gms.internal.measurement.zzbv
import com.google.android.gms.location.GeofencingRequest
import com.norrivia.core.snackbar.SnackbarDuration
import ie.nordavex.extremepush.api.model.LocationItem
import ie.nordavex.extremepush.location.ProxymityAlertReceiver
import io.reactivex.rxjava3.internal.disposables.DisposableHelper
import java.io.File
import java.io.FileOutputStream
import java.io.IOException
import java.lang.ref.WeakReference
import java.nio.channels.FileChannel
import java.util.Collections
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

/**
 * Serves one of several roles, chosen by [kind]; [first] and [second] hold that role's state.
 */
class ResponseHandler : Transformer, LocationsResponseListener, OperationContinuation, Callback, ResultObserver, Mapper {

    /**
     * Picks the role this instance plays; each constructor fixes it, and toString switches on it
     * for 4 and 18. Every method casts first and second to the types its own role stores, so
     * calling a method meant for another kind fails with a ClassCastException.
     */
    val kind: Int
    /**
     * Role state whose type depends on kind; null until a constructor or lock sets it.
     */
    var first: Any? = null
    var second: Any? = null

    /**
     * Sets kind and second only; first stays null until a caller assigns it.
     */
    constructor(kind: Int, second: Any?) {
        this.kind = kind
        this.second = second
    }

    /**
     * Sets kind, second and first; marker is not read.
     */
    constructor(kind: Int, second: Any?, first: Any?, marker: Boolean) {
        this.kind = kind
        this.second = second
        this.first = first
    }

    /**
     * Sets kind only, so first and second both start null.
     */
    constructor(kind: Int, marker: Boolean) {
        this.kind = kind
    }

    /**
     * Stores the same three fields as the four-argument constructor, with first passed first.
     */
    constructor(first: Any?, kind: Int, second: Any?) {
        this.kind = kind
        this.first = first
        this.second = second
    }

    /**
     * Preference role (kind 0): first is the database, second an insertion adapter built over that
     * same database. getLongValue and insertPreference both need this constructor's state.
     */
    constructor(database: WorkDatabase_Impl) {
        kind = 0
        first = database
        second = InsertionAdapter(database, 1)
    }

    /**
     * File-lock role (kind 20): first becomes the lock file path, the given name plus ".lck", so
     * "work.db" gives "work.db.lck". second stays null until lock opens a channel.
     */
    constructor(filename: String) {
        kind = 20
        first = filename + ".lck"
    }

    /**
     * Kind 13: second keeps the key and first an editor of the named preferences file in private
     * mode (0). The editor comes from the application context, and the given context is not
     * stored.
     */
    constructor(context: Context, key: String?, name: String) {
        kind = 13
        second = key
        first = context.applicationContext.getSharedPreferences(name, 0).edit()
    }

    /**
     * Kind 8: first is the view, second a lazy BaseInputConnection on that view, created on first
     * read. The lazy is not synchronized (NONE), so it should be read from one thread only. Of the
     * other values built here, only the view and the connection are kept.
     */
    constructor(view: View, inputHost: TextInputHost) {
        kind = 8
        NodeRegistry(view)
        Choreographer.getInstance()
        first = view
        val selection = androidx.compose.ui.text.r_2.b
        val text = androidx.compose.ui.text.b_2("")
        androidx.compose.ui.text.input.c_2(text, selection, null)
        androidx.compose.ui.text.input.b_2.g
        ArrayList<Any?>()
        second = lazy(LazyThreadSafetyMode.NONE) { BaseInputConnection(first as View, false) }
        CursorAnchorInfo.Builder()
        CommandBuffers.create()
        Matrix()
    }

    /**
     * Picks both fields by kind: 3 gets two empty lists, 7 two node registries for addNode and
     * hasPendingNodes, 9 a mutex and a nullable state for showSnackbar, and 17 a pool and an entry
     * registry. Every other kind gets two Rects.
     */
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            3 -> {
                // These lists are immutable, so any attempt to add to them throws.
                first = Collections.emptyList<Any>()
                second = Collections.emptyList<Any>()
            }
            7 -> {
                first = NodeRegistry(7)
                second = NodeRegistry(7)
            }
            9 -> {
                first = Mutex()
                second = mutableStateOf<Any?>(null)
            }
            17 -> {
                first = ObjectPool(21)
                second = EntryRegistry()
            }
            else -> {
                first = Rect()
                second = Rect()
            }
        }
    }

    /**
     * Hands scope and value unchanged to the two-argument function held in first and returns its
     * result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun transform(scope: TransformScope, value: Any?): Any? {
        return (first as (TransformScope, Any?) -> Any?).invoke(scope, value)
    }

    /**
     * Builds a request from the current config's base URL and the suffix in second. Until the
     * ConfigProvider has a config, this throws IllegalArgumentException, so it must run after the
     * config is loaded.
     */
    override fun apply(value: Any?): Any? {
        val factory = value as RequestFactory
        val config = (first as ConfigProvider).config
            ?: throw IllegalArgumentException("Config wasn't provided yet!")
        // A config of any type other than AppConfig fails this cast.
        val appConfig = config as AppConfig
        val suffix = second as String
        return factory.create(appConfig.baseUrl, suffix)
    }

    /**
     * With affectsBoth, the node goes into both registries. Otherwise it goes into second only,
     * and only if first does not already hold it. A node already in first is left as it is.
     */
    fun addNode(node: y, affectsBoth: Boolean) {
        val secondary = second as NodeRegistry
        val primary = first as NodeRegistry
        if (affectsBoth) {
            primary.register(node)
            secondary.register(node)
        } else if (!(primary.nodes as n0_2).contains(node)) {
            secondary.register(node)
        }
    }

    /**
     * Returns the stored long for key, or null when no row matches or the column is NULL. The
     * finally block closes the cursor and releases the bound query even if reading throws.
     */
    fun getLongValue(key: String): Long? {
        val query = BoundQuery.acquire(1, "SELECT long_value FROM Preference where `key`=?")
        query.bindString(1, key)
        val database: Database = first as WorkDatabase_Impl
        // Refuses to run this blocking query from inside a suspending transaction.
        database.assertNotSuspendingTransaction()
        val cursor = QueryRunner.query(database, query)
        try {
            return if (cursor.moveToFirst() && !cursor.isNull(0)) cursor.getLong(0) else null
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * setTransactionSuccessful is reached only if insert returns normally. If insert throws,
     * endTransaction rolls the write back and the exception propagates.
     */
    fun insertPreference(preference: Preference) {
        val database: Database = first as WorkDatabase_Impl
        database.assertNotSuspendingTransaction()
        database.beginTransaction()
        try {
            (second as InsertionAdapter).insert(preference)
            database.setTransactionSuccessful()
        } finally {
            database.endTransaction()
        }
    }

    /**
     * False only when both registries are empty; a single node in either one makes it true.
     */
    fun hasPendingNodes(): Boolean {
        return !(((second as NodeRegistry).nodes as n0_2).isEmpty() && ((first as NodeRegistry).nodes as n0_2).isEmpty())
    }

    /**
     * Calling this again while a channel is held returns at once. Otherwise it creates the parent
     * directories, opens the file and blocks until it holds an exclusive lock. The lock lasts as
     * long as the channel in second stays open.
     */
    @Throws(IOException::class)
    fun lock() {
        val path = first as String
        if ((second as FileChannel?) != null) {
            return
        }
        try {
            val file = File(path)
            val parentFile = file.parentFile
            parentFile?.mkdirs()
            val channel = FileOutputStream(file).channel
            second = channel
            // Within one process, an overlapping lock throws instead of blocking; the catch below
            // turns that into the IllegalStateException too.
            channel?.lock()
            return
        } catch (e: Throwable) {
            val channel = second as FileChannel?
            channel?.close()
            second = null
            throw IllegalStateException("Unable to lock file: '" + path + "'.", e)
        }
    }

    /**
     * The app's callback sees the wrapped mode first, before the delegate clears actionMode. Then
     * a pending popup show is cancelled, and the action-mode view fades to alpha 0 with any
     * earlier fade cancelled. Insets are re-requested and the delegate state is refreshed.
     */
    fun onDestroyActionMode(mode: ActionModeBase) {
        val scope = first as ScopeHolder
        val wrapper = scope.wrap(mode)
        (scope.callback as ActionMode.Callback).onDestroyActionMode(wrapper)
        val delegate = second as DelegateImpl
        if (delegate.actionModePopup != null) {
            delegate.window.decorView.removeCallbacks(delegate.showActionModeRunnable)
        }
        if (delegate.actionModeView != null) {
            delegate.fadeAnimator?.cancel()
            val fade = ViewAnimations.animate(delegate.actionModeView)
            fade.alpha(0.0f)
            delegate.fadeAnimator = fade
            fade.setListener(FadeListener(2, this))
        }
        delegate.actionMode = null
        val subDecor = delegate.subDecor
        ViewAnimations.animators
        InsetsDispatcher.requestApplyInsets(subDecor)
        delegate.updateState()
    }

    /**
     * Insets are requested before the callback runs. Each support menu maps to one cached
     * MenuWrapper, so repeated prepares of the same menu pass the same wrapper.
     */
    fun onPrepareActionMode(mode: ActionModeBase, menu: SupportMenu): Boolean {
        val subDecor = (second as DelegateImpl).subDecor
        ViewAnimations.animators
        InsetsDispatcher.requestApplyInsets(subDecor)
        val scope = first as ScopeHolder
        val wrapper = scope.wrap(mode)
        val menus = scope.menus as ArrayBackedMap
        var wrappedMenu = menus.get(menu) as Menu?
        if (wrappedMenu == null) {
            wrappedMenu = MenuWrapper(scope.context as Context, menu)
            menus.put(menu, wrappedMenu)
        }
        return (scope.callback as ActionMode.Callback).onPrepareActionMode(wrapper, wrappedMenu)
    }

    // Shows one snackbar at a time: the mutex serialises callers and the state is cleared once the snackbar resolves.
    @Suppress("UNCHECKED_CAST")
    suspend fun showSnackbar(iconRes: Int?, message: String?, actionLabel: String?, duration: SnackbarDuration): Any? {
        // Callers queue on the mutex. The state holds an entry carrying the continuation, and the
        // call returns whatever that continuation is resumed with. The finally block clears the
        // state even on cancellation, before the mutex is released, so the next caller starts from
        // null.
        val mutex = first as Mutex
        return mutex.withLock {
            try {
                suspendCancellableCoroutine<Any?> { continuation ->
                    (second as MutableState<Any?>).value =
                        SnackbarEntry(iconRes, message, actionLabel, false, duration, 0, continuation)
                }
            } finally {
                (second as MutableState<Any?>).value = null
            }
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun evaluate(scope: ScopeHolder, node: n_2): n_2 {
        N.f(scope)
        // Nodes of any other type are returned unchanged. For these, the handler registered under
        // the node's name is used, and the handler in second serves any name with none.
        if (node is q_2) {
            val args = node.b
            val handlers = first as HashMap<Any?, Any?>
            val name = node.a
            return (if (handlers.containsKey(name)) handlers[name] as s_2 else second as s_2).b(name, scope, args)
        }
        return node
    }

    // Returns the cached value for the key, loading prefixed keys in bulk and caching single lookups.
    fun lookupValue(): Any? {
        val holder = first as Q1_2
        val key = second as String
        val contentResolver = (holder.b as Context).contentResolver
        val cache = F1_2.a
        // Fails before touching the cache when the context gives no ContentResolver.
        if (contentResolver == null) {
            throw IllegalStateException("ContentResolver needed with GservicesDelegateSupplier.init()")
        }
        var version: Any? = null
        var value: String? = null
        synchronized(cache) {
            // On the first lookup, this creates the map and a fresh version token and registers an
            // observer. When the flag is set later, the next lookup empties every map and takes a
            // new token.
            if (cache.b == null) {
                cache.a.set(false)
                cache.b = HashMap<Any?, Any?>(16, 1.0f)
                cache.g = Any()
                contentResolver.registerContentObserver(H1_2.a, true, CacheResetObserver(1, cache))
            } else if (cache.a.getAndSet(false)) {
                cache.b.clear()
                cache.c.clear()
                cache.d.clear()
                cache.e.clear()
                cache.f.clear()
                cache.g = Any()
                cache.h = false
            }
            // The token is captured here so that a value fetched after a reset is not written back
            // into the newer cache (see the check below).
            version = cache.g
            // A key already in the cache is answered from it, including a cached null, without
            // querying again.
            if (cache.b.containsKey(key)) {
                val cached = cache.b[key] as String?
                if (cached != null) {
                    value = cached
                }
                return value
            }
            // For a key under a known prefix, all prefixed values are loaded in one query, once
            // (the h flag). Keys already held in the other maps are dropped from the load. After
            // that, a key still missing returns null rather than being fetched alone.
            for (prefix in cache.i) {
                if (key.startsWith(prefix)) {
                    if (!cache.h) {
                        val prefixes = cache.i
                        val loaded = try {
                            p2_2.e(contentResolver, prefixes, p2_2(2))
                        } catch (e: J1_2) {
                            null
                        }
                        if (loaded != null) {
                            if (!loaded.isEmpty()) {
                                val keys = loaded.keys
                                keys.removeAll(cache.c.keys)
                                keys.removeAll(cache.d.keys)
                                keys.removeAll(cache.e.keys)
                                keys.removeAll(cache.f.keys)
                            }
                            if (!loaded.isEmpty()) {
                                if (cache.b.isEmpty()) {
                                    cache.b = loaded
                                } else {
                                    cache.b.putAll(loaded)
                                }
                            }
                            cache.h = true
                        }
                        if (cache.b.containsKey(key)) {
                            val stored = cache.b[key] as String?
                            if (stored != null) {
                                value = stored
                            }
                            return value
                        }
                    }
                    return value
                }
            }
        }
        // The single-key fetch runs outside the lock. If it fails, the method returns null and
        // caches nothing.
        var fetched: String? = try {
            p2_2.d(contentResolver, key)
        } catch (e: J1_2) {
            return value
        }
        if (fetched != null && fetched.equals(null)) {
            fetched = null
        }
        synchronized(cache) {
            // The value is stored only if no reset happened since the token was read; otherwise it
            // is returned but not cached.
            if (version === cache.g) {
                cache.b.put(key, fetched)
            }
        }
        if (fetched != null) {
            value = fetched
        }
        return value
    }

    /**
     * Forwards the error to the observer held in second.
     */
    override fun onError(error: Throwable) {
        (second as ResultObserver).onError(error)
    }

    /**
     * Hands the IO failure to the callback. An exception the callback throws is printed, unless it
     * is fatal, in which case it is rethrown.
     */
    override fun onFailure(call: Call, e: IOException) {
        try {
            (first as CallCallback).onCallFailure(second as HttpCall, e)
        } catch (t: Throwable) {
            Errors.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    /**
     * A response that fails to parse is reported as a failure, and the response callback then
     * never runs. Non-fatal exceptions from either callback are printed rather than thrown.
     */
    override fun onResponse(call: Call, response: Response) {
        val callback = first as CallCallback
        val httpCall = second as HttpCall
        val parsed = try {
            httpCall.parseResponse(response)
        } catch (e: Throwable) {
            Errors.throwIfFatal(e)
            try {
                callback.onCallFailure(httpCall, e)
            } catch (t: Throwable) {
                Errors.throwIfFatal(t)
                t.printStackTrace()
            }
            return
        }
        try {
            callback.onCallResponse(httpCall, parsed)
        } catch (t: Throwable) {
            Errors.throwIfFatal(t)
            t.printStackTrace()
        }
    }

    /**
     * Puts the new disposable into the reference held in first without disposing the old one. If
     * that reference is already disposed, the new disposable is disposed at once.
     */
    override fun onSubscribe(disposable: Cancellable) {
        DisposableHelper.replace(first as CancellableRef, disposable)
    }

    override fun onSuccess(value: Any?) {
        (second as ResultObserver).onSuccess(value)
    }

    /**
     * Maps each command's string form to this handler. A later registration under the same name
     * replaces the earlier one, and evaluate looks handlers up by these names.
     */
    @Suppress("UNCHECKED_CAST")
    fun register(handler: s_2) {
        for (command in handler.a as ArrayList<zzbv>) {
            val name = command.toString()
            (first as HashMap<Any?, Any?>).put(name, handler)
        }
    }

    /**
     * If the task succeeded with a bundle that has the "google.messenger" key, the bundle in
     * second is sent through the client and that send's unwrapped continuation is returned. In
     * every other case the original task comes back.
     */
    override fun then(task: Operation): Any? {
        var result = task
        val client = first as RpcClient
        if (result.isSuccessful) {
            val bundle = result.result as Bundle?
            if (bundle != null && bundle.containsKey("google.messenger")) {
                result = client.send(second as Bundle).continueWith(RpcExecutors.direct, RpcContinuations.unwrap)
            }
        }
        return result
    }

    /**
     * Kind 4 prints both bounds. Kind 18 prints nine strengths and then the variable. With first
     * null, kind 18 gives "[ ] null".
     */
    override fun toString(): String {
        when (kind) {
            4 -> return "Bounds{lower=" + (first as InsetValues) + " upper=" + (second as InsetValues) + "}"
            18 -> {
                val variable = first as Variable?
                var result = "[ "
                if (variable != null) {
                    for (i in 0 until 9) {
                        result = result + (first as Variable).strengths[i] + " "
                    }
                }
                return result + "] " + (first as Variable?)
            }
            else -> return super.toString()
        }
    }
}
