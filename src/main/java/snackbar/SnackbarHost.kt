package snackbar

import androidx.compose.material.SnackbarHostState
import androidx.compose.material.SnackbarResult
import com.norrivia.core.snackbar.SnackbarDuration

/**
 * Shows a screen's snackbars, one at a time, through a Compose [SnackbarHostState] that
 * [SnackbarContent] draws.
 */
class SnackbarHost {
    val state = SnackbarHostState()

    /** The icon of the snackbar on screen (a drawable resource id), if it has one. */
    var icon: Int? = null
        private set

    /** Suspends until the snackbar is dismissed; runs [onAction] when its action was tapped. */
    suspend fun show(
        icon: Int?,
        message: String,
        actionLabel: String?,
        onAction: () -> Unit,
        duration: SnackbarDuration,
    ) {
        this.icon = icon
        val result = state.showSnackbar(
            message,
            actionLabel,
            when (duration) {
                SnackbarDuration.SHORT -> androidx.compose.material.SnackbarDuration.Short
                SnackbarDuration.MEDIUM, SnackbarDuration.LONG -> androidx.compose.material.SnackbarDuration.Long
                SnackbarDuration.INDEFINITE -> androidx.compose.material.SnackbarDuration.Indefinite
            },
        )
        if (result == SnackbarResult.ActionPerformed) {
            onAction()
        }
    }
}
