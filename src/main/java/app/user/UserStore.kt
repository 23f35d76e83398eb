package app.user

/** The signed-in user, as StartupPresenter resolves it. */
interface UserStore
