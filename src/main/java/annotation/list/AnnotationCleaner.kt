/*
 * Soft-deletes the given annotations through the repository and, once that completes, cancels all
 * synchronization work, both within one Completable.
 */
package annotation.list

import app.photo.AnnotationRepository
import com.lantalor.kolekti.domain.gallery.AnnotationWithPhotoEntity
import app.sync.SynchronizationService
import io.reactivex.Completable

class AnnotationCleaner(
    private val annotationRepository: AnnotationRepository,
    private val synchronizationService: SynchronizationService
) {

    fun deleteAnnotations(annotationList: List<AnnotationWithPhotoEntity>): Completable {
        // fromAction defers the cancellation until subscription, and andThen runs it only after
        // the deletion succeeds, so a failed deletion skips it.
        val scheduleSyncCompletable = Completable.fromAction { synchronizationService.cancelAllWork() }
        return annotationRepository.softDeleteAnnotations(annotationList).andThen(scheduleSyncCompletable)
    }
}
