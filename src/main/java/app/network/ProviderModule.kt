package app.network

import io.reactivex.rxjava3.core.Observable
import okhttp3.OkHttpClient

/** Hands out the app's shared OkHttp client (CacheRepository). */
interface ProviderModule {
    fun observeClient(): Observable<OkHttpClient>
}
