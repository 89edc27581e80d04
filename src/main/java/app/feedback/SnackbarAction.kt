/*
 * Pairs a string resource label with the callback its snackbar action button runs.
 */
package app.feedback

import androidx.annotation.StringRes

data class SnackbarAction(
    @StringRes val text: Int,
    val action: () -> Unit
)
