package usecase

import app.api.LocalizationApi
import app.localization.LanguageManager
import config.ConfigProvider
import kotlinx.coroutines.flow.first
import repository.DefaultLocalizationsRepository
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.create

/**
 * Fetches the texts of the app's language from the localization server the settings name, and
 * stores them. A failed fetch keeps the texts there are.
 */
class FetchRemoteLocalizationsUseCase(
    private val repository: DefaultLocalizationsRepository,
    private val configProvider: ConfigProvider,
    private val languageManager: LanguageManager,
) {
    suspend fun execute() {
        runCatching {
            val config = configProvider.config.first()
            val api = Retrofit.Builder()
                .baseUrl(config.localizationBaseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create<LocalizationApi>()
            val texts = api.fetchLocalization(BRAND, APP_TYPE, languageManager.languageCode())
            repository.dataSource.store(texts)
        }
    }

    private companion object {
        const val BRAND = "luckydays"
        const val APP_TYPE = "casino"
    }
}
