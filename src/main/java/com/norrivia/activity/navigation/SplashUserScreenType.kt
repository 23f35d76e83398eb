package com.norrivia.activity.navigation

import app.navigation.screen.NavigationScreen

/** The account screens the splash's onboarding opens on the main screen. */
enum class SplashUserScreenType : NavigationScreen {
    LOGIN,
    REGISTRATION;

    override val isDialog: Boolean
        get() = false
}
