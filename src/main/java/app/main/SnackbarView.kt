package app.main

import app.snackbar.SnackbarInfo

/** A screen that shows snackbars and a loading state. */
interface SnackbarView {
    fun showSnackbar(snackbarInfo: SnackbarInfo)

    fun onLoadingChanged(isLoading: Boolean)
}
