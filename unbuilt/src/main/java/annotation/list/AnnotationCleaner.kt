package annotation.list

import app.photo.AnnotationRepository
import com.lantalor.kolekti.domain.gallery.AnnotationWithPhotoEntity
import sync.SynchronizationService

class AnnotationCleaner(
    private val annotationRepository: AnnotationRepository,
    private val synchronizationService: SynchronizationService
) {

    fun deleteAnnotations(annotationList: List<AnnotationWithPhotoEntity>): j8.b_2 {
        // The enqueue call sits inside a lambda, so building this value does not schedule the
        // deletion by itself.
        val scheduleSyncCompletable = j8.b_2.i { synchronizationService.enqueueSoftDeletedAnnotationsDeletion() }
        return annotationRepository.softDeleteAnnotations(annotationList).b(scheduleSyncCompletable)
    }
}
