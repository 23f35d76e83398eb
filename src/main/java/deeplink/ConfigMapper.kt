/*
 * Sets up the short-link API for a link config in one of two modes picked by requestState. DEFAULT
 * holds a changed config as pending, rebuilds each provided client with the network interceptor,
 * creates an API from it and hands that to a LAST_FETCH mapper. That mapper makes the pending
 * config active and publishes the API.
 */
package deeplink

import app.network.ProviderModule
import io.reactivex.rxjava3.core.Completable
import io.reactivex.rxjava3.functions.Function
import linkconfig.LinkConfig
import logging.Logger
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import app.shortlink.ShortLinkClient

class ConfigMapper(private val restManager: ShortLinkClient, private val requestState: Int): Function<Any, Completable> {

    companion object {
        const val DEFAULT = 0
        const val LAST_FETCH = 1
    }

    override fun apply(link: Any): Completable = when(requestState) {
        DEFAULT -> {
            link as LinkConfig
            // A config equal to the active one completes at once, so no client or API is rebuilt.
            if (restManager.activeConfig != link) {
                restManager.pendingConfig = link
                val clients = (restManager.clientSource as ProviderModule).observeClient()
                val interceptors = arrayOf<Interceptor>(restManager.networkInterceptor)
                val intercepted = clients.map { client: OkHttpClient ->
                    val builder = client.newBuilder()
                    for (interceptor in interceptors) builder.addInterceptor(interceptor)
                    builder.build()
                }
                val mapped = intercepted.map { client: OkHttpClient -> restManager.createApi(client) }
                val applied = mapped.flatMapCompletable(ConfigMapper(restManager, LAST_FETCH))
                applied.doOnError { Logger.error("Short-link API set-up failed", it) }
            } else {
                Completable.complete()
            }
        }
        else -> {
            // Any state other than DEFAULT lands here, and link is then the API made by createApi;
            // the config is made active before the API is published.
            restManager.activeConfig = restManager.pendingConfig
            restManager.apiSubject.onNext(link)
            Completable.complete()
        }
    }

}
