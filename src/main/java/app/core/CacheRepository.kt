package app.core

import android.content.Context
import android.net.ConnectivityManager
import app.network.NetworkInterceptor
import app.network.ProviderModule
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import io.reactivex.rxjava3.subjects.BehaviorSubject
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class CacheRepository(
    val context: Context,
    val connectivityManager: ConnectivityManager
) : ProviderModule {

    private val dataSubject = BehaviorSubject.create<OkHttpClient>()
    private var cache: Cache? = null
    /**
     * Declared before any use of getCache, so the lock is never null when it is taken.
     */
    private val lock = Any()
    private var initialized = false

    fun getCache(): Cache =
        synchronized(lock) {
            cache ?: run {
                val cacheDir = context.cacheDir
                Cache(cacheDir, CACHE_SIZE).also { cache = it }
            }
        }

    /**
     * Only the first call builds the HTTP client on the IO scheduler; every call returns the
     * dataSubject stream on the same scheduler. The build runs to its end even when the first
     * caller stops listening, so later callers never wait for a client that is not coming.
     */
    override fun observeClient(): Observable<OkHttpClient> {
        synchronized(lock) {
            if (!initialized) {
                initialized = true
                Single.fromCallable { buildClient() }
                    .subscribeOn(Schedulers.io())
                    .subscribe({ dataSubject.onNext(it) }, { dataSubject.onError(it) })
            }
        }
        return dataSubject.hide().subscribeOn(Schedulers.io())
    }

    // Interceptors are added connectivity first, then cache; all three timeouts are 30 seconds.
    private fun buildClient(): OkHttpClient {
        val builder = OkHttpClient.Builder()
        val circuitBreakingInterceptor = NetworkInterceptor(connectivityManager)
        builder.addInterceptor(circuitBreakingInterceptor)
        val unit = TimeUnit.SECONDS
        builder.connectTimeout(30L, unit)
        builder.readTimeout(30L, unit)
        builder.writeTimeout(30L, unit)
        builder.cache(getCache())
        val cachingInterceptor = NetworkInterceptor(getCache())
        builder.addInterceptor(cachingInterceptor)
        return builder.build()
    }

    companion object {
        private const val CACHE_SIZE = 10L * 1024 * 1024
    }
}
