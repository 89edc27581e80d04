/*
 * A string resource message, short and without an action unless given otherwise.
 */
package app.feedback

import androidx.annotation.StringRes

data class SnackbarMessage(
    @StringRes val message: Int,
    val length: SnackbarLength = SnackbarLength.SHORT,
    val actionModel : SnackbarAction? = null
)
