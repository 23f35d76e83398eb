package app.login

/** The login state, as StartupPresenter resolves it. */
interface LoginModel
