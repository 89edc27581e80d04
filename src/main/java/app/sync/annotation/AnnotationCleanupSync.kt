/*
 * Removes local annotations whose sync has finished or been cancelled, and cancels queued sync
 * events whose annotation is gone. cleanupAnnotations runs the finished pass before the pending
 * pass and turns any throwable into a Failed result. An error midway therefore skips the remaining
 * records until the next run.
 */
package app.sync.annotation

import logging.Logger
import app.navigation.PhotoRepository
import app.photo.AnnotationRepository
import app.storage.FileStorageRepository
import app.sync.SynchronizationService
import com.lantalor.kolekti.domain.synchronization.SyncState
import com.lantalor.kolekti.domain.synchronization.model.AnnotationObjectIdDomainModel
import sync.SyncError
import sync.SyncResult

/**
 * Takes care of deleting annotations that have to be removed, or were cancelled.
 */
class AnnotationCleanupSync(
    private val annotationRepository: AnnotationRepository,
    private val photoRepository: PhotoRepository,
    private val fileStorageRepository: FileStorageRepository,
    private val synchronizationService: SynchronizationService,
) {

    private fun deleteAnnotation(model: AnnotationObjectIdDomainModel) {
        // Both ids are required. A null throws NullPointerException, which cleanupAnnotations
        // catches and reports as Failed(OTHER).
        val photoId = model.photoId!!
        val id = model.id!!

        //remove annotation
        val photoModel = annotationRepository.findByPhotoAndId(photoId, id)
        // If no annotation matches this photo and id, the photo file and photo record are removed
        // instead. Otherwise only the annotation row is deleted.
        if (photoModel.isEmpty()) {
            fileStorageRepository.deleteFile(model.photoPath!!)
            photoRepository.deletePhoto(model.photoId!!)
        } else {
            annotationRepository.deleteAnnotation(model.id!!)
        }
    }

    private val finishedStates = listOf(SyncState.CANCELLED, SyncState.DONE)

    private fun deleteFinishedAnnotations() {
        annotationRepository.findObjectIdsByStates(finishedStates).forEach {
            deleteAnnotation(it)
        }
    }

    private val pendingStates = listOf(SyncState.NOT_STARTED, SyncState.QUEUED)

    private fun deletePendingAnnotations() {
        annotationRepository.findObjectIdsByStates(pendingStates).forEach { model ->
            val photoId = model.photoId!!
            val id = model.id!!

            val result = annotationRepository.findByPhotoAndId(photoId, id)

            // A pending event is cancelled only when its annotation can no longer be found. Events
            // that still have one stay queued.
            if (result.isEmpty()) {
                synchronizationService.cancelEvent(model.syncEventId!!)
            }
        }
    }

    fun cleanupAnnotations(): SyncResult {
        return try {
            deleteFinishedAnnotations()
            deletePendingAnnotations()
            // Success is reported as Skipped, the same value PhotoUploadSync returns on success.
            SyncResult.Skipped
        } catch (t: Throwable) {
            Logger.error(t, "Exception while deleting annotations.")
            SyncResult.Failed(SyncError.OTHER)
        }
    }
}
