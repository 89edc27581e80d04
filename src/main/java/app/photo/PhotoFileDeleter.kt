/*
 * Wraps deletion of a stored file in a Completable, so deleteFile runs each time the result is
 * subscribed.
 */
package app.photo

import app.storage.FileStorageRepository
import io.reactivex.Completable

open class PhotoFileDeleter constructor(
    private val fileStorageRepository: FileStorageRepository
)  {

    open fun createDeletePhotoCompletable(path: String): Completable {
        return Completable.fromAction {
            fileStorageRepository.deleteFile(path)
        }
    }
}
