package app.annotation3

import app.photo.AnnotationRepository
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.gallerydetail.model.DetailedAnnotationWithPhotoEntity
import g9.a_2
import j8.r_2

class DetailedAnnotationLoader(private val annotationRepository: AnnotationRepository) {

    /**
     * algorithmType may be null and is passed to the repository unchanged.
     */
    fun loadDetailedAnnotation(annotationId: Long, algorithmType: AnalysisType?): r_2<DetailedAnnotationWithPhotoEntity> =
        annotationRepository.getDetailedAnnotationWithPhoto(annotationId, algorithmType)
            .p(a_2.c())
}
