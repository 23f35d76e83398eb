package app.callback

import app.main.StartupPresenter

/** Hands a login state to the presenter: a user who signs out is shown the splash again. */
class LoginStateCallback(val kind: Int, private val presenter: StartupPresenter) : (Any) -> Unit {
    private var signedIn = false

    override fun invoke(state: Any) {
        presenter.showSplashScreen(signedIn && state == false)
        signedIn = state == true
    }
}
