package app.auth

/** The user's session, as StartupPresenter resolves it. */
interface SessionProvider
