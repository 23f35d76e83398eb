package app.logout

/** Tells the screens that registered when the user is logged out. */
class LogoutNotifier {
    private val observers = mutableListOf<() -> Unit>()

    fun observeUserLoggedOut(observer: () -> Unit) {
        observers.add(observer)
    }

    fun notifyLoggedOut() {
        observers.toList().forEach { it() }
    }
}
