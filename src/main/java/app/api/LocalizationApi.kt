/*
 * Retrofit interface that fetches a map of string keys to string values, with the brand, app type
 * and language code filling the request path.
 */
package app.api

import retrofit2.http.GET
import retrofit2.http.Path

interface LocalizationApi {

    @GET("localization/{brand}/native-apps/{appType}/android/{languageCode}.json")
    suspend fun fetchLocalization(
        @Path("brand") brand: String,
        @Path("appType") appType: String,
        @Path("languageCode") languageCode: String,
    ): Map<String, String>
}
