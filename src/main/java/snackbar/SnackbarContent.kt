package snackbar

import androidx.compose.material.SnackbarHost
import androidx.compose.runtime.Composable

/** Draws the snackbars that [host] shows. */
@Composable
fun SnackbarContent(host: snackbar.SnackbarHost) {
    SnackbarHost(host.state)
}
