package app.version

import app.core.HttpClientFactory
import app.network.ClientSourceInterceptor
import app.network.RemoteDataSource
import com.google.gson.Gson
import config.VersionConfig

/** The version check's API source: rebuilt when the version config changes. */
class VersionCheckDataSource(
    gson: Gson,
    val clientFactory: HttpClientFactory,
    val interceptor: ClientSourceInterceptor,
) : RemoteDataSource(gson) {
    /** The config the API was last built for. */
    var config: VersionConfig? = null
        set(value) {
            currentValue = value
            field = value
        }

    fun isNewConfig(other: VersionConfig): Boolean = isDifferent(other)

    suspend fun setApi(api: Any?) {
        publish(api)
    }
}
