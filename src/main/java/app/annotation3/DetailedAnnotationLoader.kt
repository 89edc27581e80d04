/*
 * Loads one detailed annotation with its photo from the repository, and subscribes on the RxJava
 * IO scheduler so that the repository call runs off the caller's thread.
 */
package app.annotation3

import app.photo.AnnotationRepository
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.gallerydetail.model.DetailedAnnotationWithPhotoEntity
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers

class DetailedAnnotationLoader(private val annotationRepository: AnnotationRepository) {

    fun loadDetailedAnnotation(annotationId: Long, algorithmType: AnalysisType?): Single<DetailedAnnotationWithPhotoEntity> =
        annotationRepository.getDetailedAnnotation(annotationId, algorithmType)
            .subscribeOn(Schedulers.io())
}
