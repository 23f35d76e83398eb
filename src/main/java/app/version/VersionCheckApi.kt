package app.version

import com.norrivia.version.feature.model.VersionInputData
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * The version check on the version config's server: for the app's platform and build, the newest
 * version with its status (no update, an optional one, a mandatory one), store link, release date
 * ("yyyy-MM-dd HH:mm:ss", UTC) and release notes.
 */
interface VersionCheckApi {
    @GET("version.json")
    suspend fun getVersion(
        @Query("platform") platform: String,
        @Query("build") build: Long,
    ): VersionInputData
}
