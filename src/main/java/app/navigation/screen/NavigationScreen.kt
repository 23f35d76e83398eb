package app.navigation.screen

import java.io.Serializable

/** A screen the app can navigate to (ScreenData writes it as Serializable). */
interface NavigationScreen : Serializable {
    /** True when the screen opens as a dialog rather than in the fragment stack. */
    val isDialog: Boolean
}
