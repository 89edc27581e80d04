/*
 * Ends the current annotation screen with a result. navigateBackWithResult asks the provider for
 * the current activity, and finishActivityWithResult maps the AnnotationResult through
 * ResultCodeMapper, sets that code and finishes the screen. If there is no activity reference, or
 * the activity is not an AnnotationActivity, the result is only logged and then dropped.
 */
package app.annotation2

import androidx.appcompat.app.AppCompatActivity
import app.activity.BaseActivityAction
import app.activity.CurrentActivityProvider
import app.activity.ResultCodeMapper
import app.livedata.letOrElse
import app.photo.AnnotationResultHandler
import app.annotation.AnnotationResult
import com.lantalor.kolekti.ui.annotation.AnnotationActivity
import timber.log.Timber

class AnnotationResultDispatcher(private val currentActivityProvider: CurrentActivityProvider): BaseActivityAction(currentActivityProvider), AnnotationResultHandler {

    override fun navigateBackWithResult(result: AnnotationResult) {
        // A null from getCurrentActivity() and a null from get() both go to the logging branch.
        currentActivityProvider.getCurrentActivity()?.get().letOrElse(
                { activity -> finishActivityWithResult(activity, result) },
                { Timber.e("Null activity reference.") })
    }

    private fun finishActivityWithResult(activity: AppCompatActivity, result: AnnotationResult) {
        (activity as? AnnotationActivity)?.let {
            // The result code is set before finish() so that it travels back with the closing
            // screen.
            it.setResult(ResultCodeMapper.toResultCode(result))
            it.finish()
        } ?: Timber.e("Activity instance is not a ${AnnotationActivity::class.java}; activity: $activity")
    }
}
