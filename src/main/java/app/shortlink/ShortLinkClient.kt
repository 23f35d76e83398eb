package app.shortlink

import app.network.ProviderModule
import com.google.gson.Gson
import io.reactivex.rxjava3.subjects.BehaviorSubject
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava3.RxJava3CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

class ShortLinkClient(
    val clientSource: ProviderModule,
    val networkInterceptor: AuthHeaderInterceptor,
    val gson: Gson,
) {
    /**
     * Both start null and are typed Any, so users must cast them.
     */
    var activeConfig: Any? = null
    var pendingConfig: Any? = null
    val apiSubject: BehaviorSubject<Any> = BehaviorSubject.create()

    /**
     * The OneLink API on [client] (as the DelegatingHandler lambda builds it): RxJava call adapter,
     * JSON through a copy of the app's Gson.
     */
    fun createApi(client: OkHttpClient): ShortLinkApi =
        Retrofit.Builder()
            .baseUrl(baseUrl)
            .addCallAdapterFactory(RxJava3CallAdapterFactory.create())
            .addConverterFactory(GsonConverterFactory.create(gson.newBuilder().create()))
            .client(client)
            .build()
            .create(ShortLinkApi::class.java)

    companion object {
        /** The OneLink server; a run or a test points it at this machine. */
        @JvmStatic
        var baseUrl: String = "https://onelink.appsflyer.com/"
    }
}
