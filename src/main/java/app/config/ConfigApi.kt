/*
 * Retrofit endpoint that GETs a RemoteConfig from a URL the caller supplies.
 */
package app.config

import app.model.RemoteConfig
import retrofit2.http.GET
import retrofit2.http.Url

interface ConfigApi {
    @GET
    suspend fun fetchConfig(@Url url: String): RemoteConfig
}
