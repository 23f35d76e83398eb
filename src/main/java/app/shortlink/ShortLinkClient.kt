package app.shortlink

import app.network.ProviderModule
import com.google.gson.Gson

class ShortLinkClient(
    private val okHttpClientProvider: ProviderModule,
    private val appsFlyerInterceptor: AuthHeaderInterceptor,
    private val gson: Gson,
) {
    /**
     * Both start null and are typed Any, so users must cast them.
     */
    var cachedClient: Any? = null
    var cachedApi: Any? = null
    private val relay: q8.b_2 = q8.b_2.e()
}
