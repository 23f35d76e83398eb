package com.norrivia.activity.splash.model

/** The splash logo: the theme attribute of the logo drawable. */
data class SplashLogoUiState(val logoRes: Int)
