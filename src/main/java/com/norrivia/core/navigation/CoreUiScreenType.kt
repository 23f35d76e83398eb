/*
 * Internal browser screens, in-app and external, neither shown as a dialog.
 */
package com.norrivia.core.navigation

import app.navigation.screen.NavigationScreen

internal enum class CoreUiScreenType : NavigationScreen {
    BROWSER,
    BROWSER_EXTERNAL;

    override val isDialog = false
}
