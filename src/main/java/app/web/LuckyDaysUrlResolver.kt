/*
 * Picks the web app's start URL from remote configuration and falls back to a fixed default when
 * the lookup fails or its config has no URL. A failure's cause is reported as a MessageException
 * holding the cause's text before falling back.
 */
package app.web

import config.EnvironmentConfig
import model.UrlResult
import reporting.ErrorReporter
import usecase.GetLuckyDaysRemoteConfigUseCase

class LuckyDaysUrlResolver(
    private val environmentConfig: EnvironmentConfig,
    private val getLuckyDaysRemoteConfigUseCase: GetLuckyDaysRemoteConfigUseCase,
    private val eventLogger: ErrorReporter
) {

    suspend fun fetchUrl(): UrlResult {
        val maybeLuckyDaysRemoteConfig = getLuckyDaysRemoteConfigUseCase()

        if (maybeLuckyDaysRemoteConfig.isFailure) {
            maybeLuckyDaysRemoteConfig.exceptionOrNull()?.let {
                eventLogger.reportError(MessageException(it.toString()))
            }
        }

        val luckyDaysRemoteConfig = maybeLuckyDaysRemoteConfig.getOrNull()

        val url = luckyDaysRemoteConfig?.url ?: with(environmentConfig) { "https://webapp.example/" }

        return UrlResult(url)
    }
}
