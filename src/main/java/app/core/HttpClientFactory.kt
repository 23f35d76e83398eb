package app.core

import android.content.Context
import android.net.ConnectivityManager
import app.network.DependencyModule
import app.network.NetworkInterceptor
import buildtype.BuildTypeSettings
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import okhttp3.Cache
import okhttp3.OkHttpClient
import java.util.concurrent.TimeUnit

class HttpClientFactory(
    private val context: Context,
    connectivityManager: ConnectivityManager,
    buildTypeConfig: BuildTypeSettings
) : DependencyModule {

    private val client: Lazy<OkHttpClient>
    private var cache: Cache? = null
    /**
     * Must stay above init, because init calls getCache, which locks on this field; declared
     * later, it would still be null.
     */
    private val cacheLock = Any()

    init {
        val builder = OkHttpClient.Builder()
        val cachingInterceptor = NetworkInterceptor(connectivityManager)
        builder.addInterceptor(cachingInterceptor)
        val unit = TimeUnit.SECONDS
        builder.connectTimeout(30L, unit)
        builder.readTimeout(30L, unit)
        builder.writeTimeout(30L, unit)
        // Every client built here shares the one lazily created Cache.
        builder.cache(getCache())
        val circuitBreakingInterceptor = NetworkInterceptor(getCache())
        builder.addInterceptor(circuitBreakingInterceptor)
        val mainApiService = builder.build()
        client = lazy { mainApiService }

        val telemetryBuilder = OkHttpClient.Builder()
        val telemetryCachingInterceptor =
            NetworkInterceptor(connectivityManager)
        telemetryBuilder.addInterceptor(telemetryCachingInterceptor)
        val telemetryAnalyticsService = telemetryBuilder.build()
        lazy { telemetryAnalyticsService }

        val pushNotificationBuilder = OkHttpClient.Builder()
        val pushNotificationCachingInterceptor =
            NetworkInterceptor(getCache())
        pushNotificationBuilder.addInterceptor(pushNotificationCachingInterceptor)
        val pushNotificationService = pushNotificationBuilder.build()
        lazy { pushNotificationService }
    }

    /**
     * The lock ensures only one Cache is ever created in cacheDir, however many threads call
     * this.
     */
    /** The main API client, as a flow (the version check builds its API on it). */
    val clientFlow: Flow<OkHttpClient> = flow { emit(client.value) }

    fun getCache(): Cache =
        synchronized(cacheLock) {
            cache ?: run {
                val cacheDir = context.cacheDir
                Cache(cacheDir, CACHE_SIZE).also { cache = it }
            }
        }

    private companion object {
        /** The HTTP cache's size in bytes (as CacheRepository's). */
        const val CACHE_SIZE = 10L * 1024 * 1024
    }
}
