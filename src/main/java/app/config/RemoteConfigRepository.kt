/*
 * Loads the remote configuration over the network. A ConfigApi is built with Retrofit from the
 * provided OkHttp client and the current app config, and this build is wrapped in a result flow.
 * loadConfig passes a FetchConfigLambda to safeApiCall, which gets the API through getApi and then
 * invokes the lambda. Any failure other than cancellation is logged and returned inside the
 * Result.
 */
package app.config

import app.model.RemoteConfig
import app.network.ClientOptions
import app.network.ProviderModule
import app.rx.Failure
import app.rx.Success
import app.settings.AppConfig
import config.ConfigProvider
import app.util.resultFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.serialization.json.Json
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import org.koin.core.component.KoinComponent
import retrofit2.Retrofit
import retrofit2.converter.kotlinx.serialization.asConverterFactory
import retrofit2.create
import timber.log.Timber
import kotlin.LazyThreadSafetyMode
import kotlin.coroutines.cancellation.CancellationException

class RemoteConfigRepository(
    okHttpClientProvider: ProviderModule,
    val configProvider: ConfigProvider
) : KoinComponent {

    private val okHttpClient: Flow<OkHttpClient> = okHttpClientProvider.okHttpClient

    /**
     * The base Json ignores unknown keys, and createApi derives a copy of it that also coerces
     * input values.
     */
    private val json: Json by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
        Json { ignoreUnknownKeys = true }
    }

    // Emits the outcome of building the API for the current config.
    private val configApi = resultFlow { createApi(configProvider.config.first()) }

    /**
     * No-op hook that is applied to each ClientOptions before the client is built.
     */
    private val configureOptions: (ClientOptions) -> Unit = {}

    private suspend fun createApi(config: AppConfig): ConfigApi {
        val options = ClientOptions(config)
        configureOptions(options)
        val client = okHttpClient.first().newBuilder().build()
        // The base URL is never used: every request passes its full address via @Url.
        val retrofitBuilder = Retrofit.Builder()
            .baseUrl("https://dummy-unused-url.com")
            .client(client)
        // Json(from = json) keeps ignoreUnknownKeys and adds coerceInputValues, so a null or
        // unknown enum value falls back to the property's default.
        val requestJson = Json(from = json) { coerceInputValues = true }
        val contentType = "application/json; charset=UTF8".toMediaType()
        retrofitBuilder.addConverterFactory(requestJson.asConverterFactory(contentType))
        return retrofitBuilder.build().create()
    }

    suspend fun safeApiCall(block: FetchConfigLambda): Result<RemoteConfig> {
        val result = runCatching {
            val api = getApi()
            block(api)
        }
        val error = result.exceptionOrNull()
        if (error != null) {
            // Cancellation is rethrown so coroutine cancellation keeps propagating instead of
            // being captured in the Result.
            if (error is CancellationException) {
                throw error
            }
            Timber.e(error, "API call failed")
        }
        return result
    }

    private suspend fun getApi(): ConfigApi {
        // Only the first emitted result is used. A Failure rethrows its error, which safeApiCall
        // catches, and any other state raises IllegalStateException.
        val state = configApi.first().state
        if (state is Success) {
            return state.value as ConfigApi
        }
        if (state is Failure) {
            throw state.error
        }
        throw IllegalStateException("Your result does not contain a Success value.")
    }

    suspend fun loadConfig(): Result<RemoteConfig> {
        return safeApiCall(FetchConfigLambda(this))
    }
}
