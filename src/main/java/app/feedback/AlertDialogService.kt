/*
 * Shows alert dialogs on the provider's current activity and keeps the last one so it can be
 * closed later. Each showMessage call dismisses the previous dialog, adds only the title, buttons
 * and cancel listener it was given, and stores the shown dialog. A lifecycle delegate registered
 * at construction dismisses that stored dialog from its destroy callback.
 */
package app.feedback

import android.app.Activity
import android.app.Application
import android.app.Dialog
import androidx.appcompat.app.AlertDialog
import app.activity.ActivityLifecycleDelegate
import app.activity.CurrentActivityProvider
import com.lantalor.kolekti.domain.DialogService

class AlertDialogService(
    private val activityProvider: CurrentActivityProvider,
    application: Application
): DialogService {

    private var currentDialog: Dialog? = null

    init {
        application.registerActivityLifecycleCallbacks(ActivityLifecycleDelegate(onDestroyCallback = this::dismissDialog))
    }

    /**
     * The activity argument is ignored, so whichever activity triggers the callback, the stored
     * dialog is dismissed.
     */
    private fun dismissDialog(activity: Activity) {
        currentDialog?.dismiss()
    }

    override fun showMessage(
        message: Int,
        titleResId: Int?,
        positiveButton: DialogService.ButtonSettingsEntity?,
        negativeButton: DialogService.ButtonSettingsEntity?,
        neutralButton: DialogService.ButtonSettingsEntity?,
        onCancel: (() -> Unit)?
    ) {
        // This runs even when no activity is available below, so a call that shows nothing still
        // closes the previous dialog.
        currentDialog?.dismiss()
        activityProvider.getCurrentActivity()?.run {
            get()?.run {
                val builder = AlertDialog.Builder(this)
                    .run {
                        if (titleResId != null) {
                            setTitle(titleResId)
                        } else {
                            this
                        }
                    }.setMessage(message)
                    .run {
                        if (positiveButton != null) {
                            setPositiveButton(positiveButton.text, positiveButton.callback)
                        } else {
                            this
                        }
                    }.run {
                        if (negativeButton != null) {
                            setNegativeButton(negativeButton.text, negativeButton.callback)
                        } else {
                            this
                        }
                    }.run {
                        if (neutralButton != null) {
                            setNeutralButton(neutralButton.text, neutralButton.callback)
                        } else {
                            this
                        }
                    }.run {
                        if (onCancel != null) {
                            setOnCancelListener {
                                onCancel()
                            }
                        } else {
                            this
                        }
                    }
                // show both displays the dialog and returns it, keeping the handle that both
                // dismiss paths use.
                currentDialog = builder.show()
            }
        }
    }
}
