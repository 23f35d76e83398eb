/*
 * Sends one value to HomeViewModel according to mode: 0 sets loading, 1 sets splash visibility,
 * and any other mode reports an error and shows a snackbar.
 */
package app.main

import app.snackbar.SnackbarInfo
import app.themechange.HomeViewModel

class PresenterErrorConsumer(
    private  val presenter : HomeViewModel,
    private val mode: Int,
) : c8.c_2 {
    override fun accept(it: Any?) {
        when (mode) {
            0 -> {
                presenter.setLoading(it as Boolean)
            }

            1 -> {
                val hidden = it as Boolean
                // A true value hides the splash; false shows it.
                presenter.setSplashVisible(!hidden)
            }

            else -> {
                val error = it as Throwable
                // Reporting is skipped when crashlytics holds null, but the snackbar is shown
                // either way.
                presenter.crashlytics.value?.report(error)
                val message = presenter.localizationManager.value.string("error_unknown")
                (presenter.view as SnackbarView).showSnackbar(SnackbarInfo(rawMessage = message))
            }
        }
    }
}
