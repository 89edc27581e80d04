package app.feedback

import android.widget.Toast
import app.logging.Logger
import app.platform.CurrentActivityProvider
import app.platform.ToastPresenter

class ActivityToastPresenter(
    private val activityProvider: CurrentActivityProvider
) : ToastPresenter {

    override fun showToast(text: String) {
        activityProvider.getActivityReference()
            .let {
                // With no reference or a cleared activity, the toast is dropped and only a log
                // line is written.
                if (it?.get() == null) {
                    Logger.log("hostActivity not defined")
                } else {
                    Toast.makeText(it.get(), text, Toast.LENGTH_LONG).show()
                }
            }
    }
}
