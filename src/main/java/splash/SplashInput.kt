package splash

import app.model.RemoteConfig
import com.norrivia.activity.splash.model.SplashCheckState

/** What the splash's sources give the mapper: maintenance, the check result and the onboarding's data. */
data class SplashInput(
    val maintenance: RemoteConfig.Maintenance,
    val screenData: SplashCheckState,
    val payload: SplashPayload?,
)
