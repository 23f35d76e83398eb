package app.guard

/** Holds the user's session while a screen checks it; released when the screen pauses. */
class LogoutGuard {
    @Volatile
    var isHeld: Boolean = false
        private set

    operator fun invoke() {
        isHeld = true
    }

    fun release() {
        isHeld = false
    }
}
