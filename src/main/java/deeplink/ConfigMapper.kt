package deeplink

import clientsource.ClientSource
import completable.CompletableOperator
import completable.EmptyCompletable
import errors.ErrorConsumer
import interception.InterceptorApplier
import io.reactivex.rxjava3.internal.operators.observable.k_2
import linkconfig.LinkConfig
import rxcallbacks.TargetFunction
import rxfunctions.RxFunction
import app.shortlink.ShortLinkClient

class ConfigMapper(private val restManager: ShortLinkClient, private val requestState: Int): RxFunction {

    companion object {
        const val DEFAULT = 0
        const val LAST_FETCH = 1
    }

    /**
     * requestState picks the step. DEFAULT starts fetching a new config, and LAST_FETCH commits
     * the pending config and publishes the link.
     */
    override fun apply(link: Any) = when(requestState) {
        DEFAULT -> {
            link as LinkConfig
            // A config equal to activeConfig gives an empty completable, so no client request is
            // built.
            if (restManager.activeConfig != link) {
                // Held as pending until the LAST_FETCH step copies it into activeConfig.
                restManager.pendingConfig = link
                val clients = (restManager.clientSource as ClientSource).observeClient()
                val interceptors = arrayOf(restManager.networkInterceptor)
                val intercepted = k_2(clients, InterceptorApplier(5, interceptors), 2)
                val mapped = k_2(intercepted, TargetFunction(10, restManager), 2)
                val applied = CompletableOperator(mapped, 2, ConfigMapper(restManager, LAST_FETCH))
                CompletableOperator(applied, 0, ErrorConsumer(7, restManager))
            } else {
                EmptyCompletable.instance
            }
        }
        else -> {
            // activeConfig is assigned only here, from the value the DEFAULT branch stored.
            restManager.activeConfig = restManager.pendingConfig
            restManager.apiSubject.onNext(link)
            EmptyCompletable.instance
        }
    }

}
