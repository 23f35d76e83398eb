package app.view

import app.navigation.screen.NavigationScreen
import app.snackbar.SnackbarInfo
import com.norrivia.core.navigation.model.Modality

/** A screen as its presenter drives it: snackbars, the loading state and opening screens. */
interface BaseView {
    fun showSnackbar(snackbarInfo: SnackbarInfo)

    fun showLoading(isLoading: Boolean)

    fun trackScreen(screenType: NavigationScreen, navigation: Any?, modality: Modality)
}
