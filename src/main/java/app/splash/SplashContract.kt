package app.splash

import app.view.Presenter

/** The splash's presenter as its screen drives it: the results of the start checks. */
interface SplashContract : Presenter {
    fun onGeoblockingResult(geoblocked: Boolean)

    fun onCheckResult(passed: Boolean)
}
