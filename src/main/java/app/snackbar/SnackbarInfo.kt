package app.snackbar

/**
 * A snackbar to show: a text resource or a raw message, an optional icon, an action label and
 * what runs when the action is tapped. The duration in milliseconds picks SHORT, MEDIUM or LONG.
 */
data class SnackbarInfo(
    val durationMs: Int = 4000,
    val textId: Int? = null,
    val rawMessage: CharSequence? = null,
    val iconResId: Int? = null,
    val content: CharSequence? = null,
    val onDismiss: (() -> Unit)? = null,
)
