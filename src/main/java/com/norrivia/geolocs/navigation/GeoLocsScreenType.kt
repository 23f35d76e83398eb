package com.norrivia.geolocs.navigation

import app.navigation.screen.NavigationScreen

/** The location popup as a screen. */
enum class GeoLocsScreenType : NavigationScreen {
    GEO_LOCS_DIALOG;

    override val isDialog: Boolean
        get() = true
}
