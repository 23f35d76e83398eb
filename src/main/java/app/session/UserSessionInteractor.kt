package app.session

import app.auth.AuthRepository

/** The user's session: its authentication state. */
class UserSessionInteractor(val authRepository: AuthRepository)
