package usecase

import app.api.LocalizationApi
import app.core.HttpClientFactory
import app.localization.LanguageManager
import config.ConfigProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import logging.Logger
import repository.DefaultLocalizationsRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Fetches the texts of the app's language from the localization CDN the settings name, and stores
 * them. A failed fetch is logged and keeps the texts there are.
 */
class FetchRemoteLocalizationsUseCase(
    private val repository: DefaultLocalizationsRepository,
    private val configProvider: ConfigProvider,
    private val languageManager: LanguageManager,
    private val clientFactory: HttpClientFactory,
) {
    /**
     * The localization API on each of the app's HTTP clients (app/api/ApiServiceFlow.kt's
     * ChainedCollector mode 0, written here on the real API): the CDN's address and converter,
     * then the client.
     */
    private fun localizationApi(cdnUrl: String): Flow<LocalizationApi> = clientFactory.clientFlow.map { client ->
        Retrofit.Builder()
            .baseUrl(cdnUrl)
            .addConverterFactory(GsonConverterFactory.create())
            .client(client)
            .build()
            .create(LocalizationApi::class.java)
    }

    suspend fun execute() {
        runCatching {
            val config = configProvider.config.first()
            val api = localizationApi(config.localizationBaseUrl).first()
            val texts = api.fetchLocalization(BRAND, APP_TYPE, languageManager.languageCode())
            repository.dataSource.store(texts)
        }.onFailure { Logger.error("Localizations not fetched", it) }
    }

    private companion object {
        const val BRAND = "luckydays"
        const val APP_TYPE = "casino"
    }
}
