package app.core

import android.content.Context
import android.net.ConnectivityManager
import app.dispatch.DispatchWrapper
import app.dispatch.GeocodeCallback
import app.network.ProviderModule
import singles.CompositeSingle
import schedulers.IoScheduler
import relay.Relay
import http.DiskCache
import streams.ResultSource

class CacheRepository(
    val context: Context,
    val connectivityManager: ConnectivityManager
) : ProviderModule {

    private val dataSubject = Relay.create()
    private var cache: DiskCache? = null
    /**
     * Declared before any use of getCache, so the lock is never null when it is taken.
     */
    private val lock = Any()
    private var initialized = false

    init {
        Relay.create()
        Relay.create()
    }

    fun getCache(): DiskCache =
        synchronized(lock) {
            cache ?: run {
                val cacheDir = context.cacheDir
                DiskCache(cacheDir).also { cache = it }
            }
        }

    /**
     * Only the first call builds the HTTP client on the IO scheduler and runs the fetch chain.
     * Later calls return the dataSubject stream on the same scheduler.
     */
    fun observeData(): ResultSource {
        return if (!initialized) {
            initialized = true
            val clientSingle = io.reactivex.rxjava3.internal.operators.single
                .b_2(1, TaskCallable(kind = 0, this))
                .c(IoScheduler.scheduler)
            val mappedSingle = io.reactivex.rxjava3.internal.operators.single
                .e_2(clientSingle, DispatchWrapper(13, this), 1)
            CompositeSingle(mappedSingle, GeocodeCallback(13, this), 0)
        } else {
            io.reactivex.rxjava3.internal.operators.observable
                .i(dataSubject, 1)
                .a(IoScheduler.scheduler)
        }
    }
}
