package com.norrivia.version.navigation

import app.navigation.screen.NavigationScreen

/** The version feature's screens: the store's in-app update and the app's own update dialog. */
enum class VersionScreenType(override val isDialog: Boolean) : NavigationScreen {
    GOOGLE_IN_APP_UPDATE(false),
    VERSION_UPDATE_DIALOG(true),
}
