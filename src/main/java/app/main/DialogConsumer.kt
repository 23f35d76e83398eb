/*
 * Passes the first Pair of a non-empty list to the view model's onDialogPair, and on a Throwable
 * sets the splash visibility according to mode.
 */
package app.main

import app.themechange.HomeViewModel

class DialogConsumer(
    private  val presenter : HomeViewModel,
    private val mode: Int,
) : c8.c_2 {

    fun hasDialogPairs(value: Any?): Boolean {
        val list = value as List<*>
        return if (list.isNotEmpty()) {
            val dialogPair = list.first() as Pair<*, *>
            presenter.onDialogPair(dialogPair)
            true
        } else {
            false
        }
    }

    /**
     * Mode 0 hides the splash and any other mode shows it; a value that is not a Throwable throws
     * ClassCastException.
     */
    override fun accept(it: Any?) {
        when (mode) {
            0 -> {
                it as Throwable
                presenter.setSplashVisible(false)
            }

            else -> {
                it as Throwable
                presenter.setSplashVisible(true)
            }
        }
    }
}
