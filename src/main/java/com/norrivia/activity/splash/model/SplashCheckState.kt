package com.norrivia.activity.splash.model

import com.norrivia.core.navigation.ScreenData

/** The result of the splash's start check: whether it passed, and a screen it asks to open. */
data class SplashCheckState(val passed: Boolean, val screenData: ScreenData?) {
    /** The screen to open, if the check names one. */
    fun resolve(): ScreenData? = screenData
}
