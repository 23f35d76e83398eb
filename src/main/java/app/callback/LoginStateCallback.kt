package app.callback

import app.main.StartupPresenter

/** Hands a login state to the presenter: a signed-out user is shown the splash again. */
class LoginStateCallback(val kind: Int, private val presenter: StartupPresenter) : (Any) -> Unit {
    override fun invoke(state: Any) {
        presenter.showSplashScreen(state == false)
    }
}
