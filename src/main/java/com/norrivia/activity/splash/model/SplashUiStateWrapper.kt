package com.norrivia.activity.splash.model

import com.norrivia.core.navigation.ScreenData
import splash.SplashContent

/** What the splash shows next: a message, the onboarding, or a screen to open. */
data class SplashUiStateWrapper(
    val errorMessage: CharSequence?,
    val onboarding: SplashContent?,
    val screenData: ScreenData?,
)
