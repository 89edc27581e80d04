/*
 * Declares a way to show a message dialog by resource id, with up to three optional buttons and a
 * dismiss callback.
 */
package com.lantalor.kolekti.domain

import android.content.DialogInterface

interface DialogService {
    /**
     * The default callback does nothing on click.
     */
    class ButtonSettingsEntity(
        val text: Int,
        val callback: DialogInterface.OnClickListener = DialogInterface.OnClickListener { _, _ ->  }
    )

    fun showMessage(
        messageId: Int,
        titleId: Int? = null,
        positiveButton: ButtonSettingsEntity? = null,
        negativeButton: ButtonSettingsEntity? = null,
        neutralButton: ButtonSettingsEntity? = null,
        onDismiss: (() -> Unit)? = null,
    )
}
