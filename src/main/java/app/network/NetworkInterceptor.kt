package app.network

import android.net.ConnectivityManager
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import java.io.IOException

/**
 * Built with a ConnectivityManager, it fails a request at once when the device has no network.
 * Built with the HTTP cache, it answers a request that failed for lack of network from the cache.
 */
class NetworkInterceptor private constructor(
    private val connectivityManager: ConnectivityManager?,
    private val cache: okhttp3.Cache?,
) : Interceptor {

    constructor(connectivityManager: ConnectivityManager) : this(connectivityManager, null)

    constructor(cache: okhttp3.Cache) : this(null, cache)

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()
        if (connectivityManager != null) {
            @Suppress("DEPRECATION")
            if (connectivityManager.activeNetworkInfo?.isConnected != true) throw IOException("No network connection")
            return chain.proceed(request)
        }
        return try {
            chain.proceed(request)
        } catch (e: IOException) {
            if (request.method != "GET") throw e
            chain.proceed(request.newBuilder().cacheControl(CacheControl.FORCE_CACHE).build())
        }
    }
}
