/*
 * Opens the annotation screen for a photo from the activity the provider currently reports,
 * starting it for a result with request code 3; when no activity reference is available, it logs a
 * message instead.
 */
package photo.annotation

import app.livedata.letOrElse
import com.lantalor.kolekti.domain.photo.PhotoEntity
import com.lantalor.kolekti.ui.annotation.AnnotationActivity
import app.activity.CurrentActivityProvider
import app.activity.BaseActivityAction
import logging.Logger
import router.MainRouter

class PhotoAnnotationLauncher (private val currentActivityProvider: CurrentActivityProvider): BaseActivityAction(currentActivityProvider), MainRouter {

    override fun annotate(photo: PhotoEntity) {
        currentActivityProvider.getCurrentActivity()?.get().letOrElse({
            it.startActivityForResult(
                AnnotationActivity.createIntent(it, photo),
                3
            )
        }) {
            Logger.log("Activity reference is null.")
        }
    }

}
