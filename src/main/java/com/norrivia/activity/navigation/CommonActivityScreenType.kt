package com.norrivia.activity.navigation

import app.navigation.screen.NavigationScreen

/** The app's activities as navigation targets. */
enum class CommonActivityScreenType : NavigationScreen {
    SPLASH_SCREEN,
    MAIN_SCREEN,
    LINK_HANDLING;

    override val isDialog: Boolean
        get() = false
}
