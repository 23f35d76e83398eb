package splash

import app.user.SplashUser
import com.norrivia.link.DynamicLink

/** The data of the onboarding: the user, and the link the app was opened with. */
data class SplashPayload(
    val user: SplashUser,
    val link: DynamicLink?,
)
