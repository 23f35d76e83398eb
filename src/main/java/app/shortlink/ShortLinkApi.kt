/*
 * Retrofit endpoint that fetches OneLink data by path oneLinkId and query id, delivered as a
 * single RxJava result.
 */
package app.shortlink

import com.norrivia.link.appsflyer.config.AppsFlyerOneLinkData
import io.reactivex.rxjava3.core.Single
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

interface ShortLinkApi {
    @GET("shortlink/v1/{oneLinkId}")
    fun getOneLink(@Path("oneLinkId") oneLinkId: String, @Query("id") id: String): Single<AppsFlyerOneLinkData>
}
