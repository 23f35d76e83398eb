package usecase

import app.config.RemoteConfigRepository
import app.model.RemoteConfig

/** Loads the remote config (LuckyDaysUrlResolver reads the web app's address from it). */
class GetLuckyDaysRemoteConfigUseCase(private val repository: RemoteConfigRepository) {
    suspend operator fun invoke(): Result<RemoteConfig> = repository.loadConfig()
}
