/*
 * Four constants naming snackbar display lengths, ending with indefinite.
 */
package com.norrivia.core.snackbar

enum class SnackbarDuration {
    SHORT,
    MEDIUM,
    LONG,
    INDEFINITE,
}
