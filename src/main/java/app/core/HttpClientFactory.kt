package app.core

import android.content.Context
import android.net.ConnectivityManager
import app.network.DependencyModule
import app.network.NetworkInterceptor
import app.sharing.ApiClient
import buildtype.BuildTypeSettings
import clients.ClientSupplier
import lazyinit.Lazies
import http.DiskCache
import http.HttpClient
import http.HttpClientBuilder
import httputil.HeaderUtils
import java.util.concurrent.TimeUnit

class HttpClientFactory(
    private val context: Context,
    connectivityManager: ConnectivityManager,
    buildTypeConfig: BuildTypeSettings
) : DependencyModule {

    private val client: ApiClient
    private var cache: DiskCache? = null
    /**
     * Must stay above init, because init calls getCache, which locks on this field; declared
     * later, it would still be null.
     */
    private val cacheLock = Any()

    init {
        val builder = HttpClientBuilder()
        val cachingInterceptor = NetworkInterceptor(connectivityManager)
        builder.addInterceptor(cachingInterceptor)
        val unit = TimeUnit.SECONDS
        builder.connectTimeout = HeaderUtils.checkDuration(30L, unit)
        builder.readTimeout = HeaderUtils.checkDuration(30L, unit)
        builder.writeTimeout = HeaderUtils.checkDuration(30L, unit)
        // Every client built here shares the one lazily created DiskCache.
        builder.cache = getCache()
        val circuitBreakingInterceptor = NetworkInterceptor(getCache())
        builder.addInterceptor(circuitBreakingInterceptor)
        val mainApiService = HttpClient(builder)
        client = Lazies.create(ClientSupplier(3, mainApiService))

        val telemetryBuilder = HttpClientBuilder()
        val telemetryCachingInterceptor =
            NetworkInterceptor(connectivityManager)
        telemetryBuilder.addInterceptor(telemetryCachingInterceptor)
        val telemetryAnalyticsService = HttpClient(telemetryBuilder)
        Lazies.create(ClientSupplier(3, telemetryAnalyticsService))

        val pushNotificationBuilder = HttpClientBuilder()
        val pushNotificationCachingInterceptor =
            NetworkInterceptor(getCache())
        pushNotificationBuilder.addInterceptor(pushNotificationCachingInterceptor)
        val pushNotificationService = HttpClient(pushNotificationBuilder)
        Lazies.create(ClientSupplier(3, pushNotificationService))
    }

    /**
     * The lock ensures only one DiskCache is ever created in cacheDir, however many threads call
     * this.
     */
    fun getCache(): DiskCache =
        synchronized(cacheLock) {
            cache ?: run {
                val cacheDir = context.cacheDir
                DiskCache(cacheDir).also { cache = it }
            }
        }
}
