/*
 * Declares annotation storage. It offers a Flowable gallery list that can emit again, a Single
 * detail view, and Completable bulk writes and soft deletion. Plain blocking calls cover lookups
 * by photo, id and sync state.
 */
package app.photo

import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.annotation.model.AnnotationEntity
import com.lantalor.kolekti.domain.gallery.AnnotationWithPhotoEntity
import com.lantalor.kolekti.domain.gallerydetail.model.DetailedAnnotationWithPhotoEntity
import com.lantalor.kolekti.domain.synchronization.SyncState
import com.lantalor.kolekti.domain.synchronization.model.AnnotationObjectIdDomainModel
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single

interface AnnotationRepository {
    fun deleteAll(): Completable

    /**
     * Ids of the photo's other annotations that are not soft-deleted.
     */
    fun findByPhotoAndId(photoId: Long, exceptId: Long): List<Long>

    /**
     * Takes gallery rows, not ids, so callers pass the list items they already show.
     */
    fun softDeleteAnnotations(annotationList: List<AnnotationWithPhotoEntity>): Completable

    /**
     * Returns synchronously, like the other non-Rx methods, so it blocks the calling thread until
     * it is done.
     */
    fun findObjectIdsByStates(allowedSyncStates: List<SyncState>): List<AnnotationObjectIdDomainModel>

    fun getAnnotationsWithPhotos(languageCode: String): Flowable<List<AnnotationWithPhotoEntity>>

    fun getDetailedAnnotation(annotationId: Long, annotationType: AnalysisType?): Single<DetailedAnnotationWithPhotoEntity>

    fun persistEntities(annotationEntities: List<AnnotationEntity>): Completable

    /**
     * Has no Rx wrapper either, so the deletion runs on the calling thread.
     */
    fun deleteAnnotation(annotationId: Long)

    fun getAnnotationEntities(annotationId: Long): List<AnnotationEntity>
}
