/*
 * Shows text as a long toast on the provider's current activity, or only logs when the provider
 * returns null or its reference holds no activity.
 */
package app.feedback

import android.widget.Toast
import app.activity.CurrentActivityProvider
import app.platform.ToastPresenter
import logging.Logger

class ActivityToastPresenter(
    private val activityProvider: CurrentActivityProvider
) : ToastPresenter {

    override fun showToast(text: String) {
        activityProvider.getCurrentActivity()
            .let {
                if (it?.get() == null) {
                    Logger.log("hostActivity not defined")
                } else {
                    Toast.makeText(it.get(), text, Toast.LENGTH_LONG).show()
                }
            }
    }
}
