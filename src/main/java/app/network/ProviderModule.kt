package app.network

import io.reactivex.rxjava3.core.Observable
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.rx3.asFlow
import okhttp3.OkHttpClient

/** Hands out the app's shared OkHttp client (CacheRepository). */
interface ProviderModule {
    fun observeClient(): Observable<OkHttpClient>

    /** The same client as a flow. */
    val okHttpClient: Flow<OkHttpClient>
        get() = observeClient().asFlow()
}
