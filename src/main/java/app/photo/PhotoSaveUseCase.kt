/*
 * Saves a photo with its annotations and queues it for upload. savePhoto2 ensures at least one
 * annotation, then chains these steps: stamp the stored country on each annotation, copy the image
 * into the app directory, insert the photo and its annotations under the new photo id, enqueue an
 * upload event for that id, and start synchronization when connected and allowed. Steps share
 * state by mutating the passed entities. Each waits for the one before, and an error stops the
 * rest.
 */
package app.photo

import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.annotation.model.AnnotationDiseaseObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationEmergenceObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationEmptyObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationInsectObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationWeedObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationWhiteClothObjectEntity
import com.lantalor.kolekti.domain.annotation.usecase.UsecaseEntity
import com.lantalor.kolekti.domain.photo.PhotoEntity
import com.lantalor.kolekti.domain.synchronization.SynchronizationTaskType
import app.navigation.PhotoRepository
import app.core.ConnectionDetectionService
import app.storage.FileStorageRepository
import app.rx.CompletableUtils
import io.reactivex.Completable
import io.reactivex.Single
import preferences.UserPreferencesRepository
import app.sync.SynchronizationService

open class PhotoSaveUseCase constructor(
    private val annotationRepository: AnnotationRepository,
    private val photoRepository: PhotoRepository,
    private val preferencesRepository: UserPreferencesRepository,
    private val synchronizationService: SynchronizationService,
    private val fileStorageRepository: FileStorageRepository,
    private val connectionDetectionService: ConnectionDetectionService
) {
    /**
     * Builds the default annotation for a photo that has none. No use case, or no algorithm type,
     * gives an empty annotation; otherwise it returns the matching subclass with algorithmType
     * set. For example, YELLOW_TRAP gives an insect annotation carrying the use case's
     * cropWeldeVo.
     */
    private fun createEntityForUsecase(entity: UsecaseEntity?): AnnotationEntity {
        val algorithm = entity?.algorithmType
        when (algorithm) {
            null -> {
                return AnnotationEmptyObjectEntity()
            }
            AnalysisType.WEED_IDENTIFICATION -> {
                val annotationEntity = AnnotationWeedObjectEntity()
                annotationEntity.algorithmType = AnalysisType.WEED_IDENTIFICATION
                return annotationEntity
            }
            AnalysisType.DISEASE_IDENTIFICATION -> {
                val annotationEntity = AnnotationDiseaseObjectEntity()
                annotationEntity.algorithmType = AnalysisType.DISEASE_IDENTIFICATION
                return annotationEntity;
            }
            AnalysisType.EMERGENCE_ANALYSIS -> {
                val annotationEntity = AnnotationEmergenceObjectEntity()
                annotationEntity.algorithmType = AnalysisType.EMERGENCE_ANALYSIS
                return annotationEntity;
            }
            AnalysisType.YELLOW_TRAP -> {
                val annotationEntity = AnnotationInsectObjectEntity()
                annotationEntity.algorithmType = AnalysisType.YELLOW_TRAP
                // entity!! cannot fail here: algorithm was read through entity?., so a non-null
                // algorithm means entity is non-null.
                annotationEntity.cropWeldeVo =  entity!!.cropWeldeVo
                return annotationEntity;
            }
            AnalysisType.PHEROMONE_TRAP -> {
                val annotationEntity = AnnotationInsectObjectEntity()
                annotationEntity.algorithmType = AnalysisType.PHEROMONE_TRAP
                annotationEntity.cropWeldeVo = entity!!.cropWeldeVo
                return annotationEntity;
            }
            AnalysisType.WHITE_CLOTH -> {
                val annotationEntity = AnnotationWhiteClothObjectEntity()
                annotationEntity.algorithmType = AnalysisType.WHITE_CLOTH
                return annotationEntity;
            }
        }
        throw ClassNotFoundException("Cannot create empty entity for ${entity?.algorithmType?.label}")
    }

    /**
     * The connection check runs when this method is called, which in savePhoto2 is while the chain
     * is assembled, before any step runs. When offline or not allowed, it completes with no work.
     */
    private fun enqueSynchronizationWhenOnline(): Completable =
        if (connectionDetectionService.isConnected() && connectionDetectionService.isAllowedToSync()) {
            synchronizationService.enqueueSynchronization()
        } else {
            Completable.complete()
        }

    /**
     * Queues an upload task for one photo id; only the general synchronization is conditional on
     * connectivity, so this event is queued even offline.
     */
    private fun enqueueSyncForPhoto(photoId: Long): Completable =
        CompletableUtils.fromFunction {
            synchronizationService.enqueueEvent(
                photoId,
                SynchronizationTaskType.UPLOAD_PHOTO_WITH_ANNOTATION
            )
        }

    private fun fillCountry(annotationEntities: List<AnnotationEntity>): Completable =
        CompletableUtils.fromFunction {
            // A missing stored country makes the !! throw, so the save stops before the file is
            // copied. Otherwise every annotation gets the same country object.
            val country = preferencesRepository.getCountry()!!

            annotationEntities.forEach {
                it.country = country
            }
        }

    private fun savePhoto(photoEntity: PhotoEntity): Completable =
        CompletableUtils.fromFunction {
            // Replaces the path on the caller's entity with the path returned by the copy; the
            // same entity object is passed to insertToRepositories afterwards.
            photoEntity.path = fileStorageRepository.copyToAppDirectory(photoEntity.path)
        }

    /**
     * Inserts the photo, stamps its returned id on every annotation, persists them, and passes the
     * id on. For example, insertAsync emitting 42 leaves each annotation with photoId 42 and then
     * emits 42 for enqueueSyncForPhoto.
     */
    private fun insertToRepositories(
        photoEntity: PhotoEntity,
        annotationEntities: List<AnnotationEntity>
    ) = photoRepository.insertAsync(photoEntity)
        .flatMap { photoId ->
            annotationEntities.forEach { entity -> entity.photoId = photoId }
            annotationRepository.persistEntities(annotationEntities)
                .andThen(Single.just(photoId))
        }

    open fun savePhoto2(
        photoEntity: PhotoEntity,
        annotationEntities: List<AnnotationEntity>,
        entity: UsecaseEntity?
    ): Completable {

        // Copies the list so that adding the default annotation leaves the caller's list
        // unchanged; the entity objects themselves are shared and still get country and photoId
        // set.
        val annotations = ArrayList<AnnotationEntity>()
        annotations.addAll(annotationEntities)

        // A photo without annotations still gets one annotation for its use case
        if(annotations.isEmpty()) {
            annotations.add(
                createEntityForUsecase(entity)
            )
        }

        return fillCountry(annotations)
            .andThen(savePhoto(photoEntity))
            .andThen(insertToRepositories(photoEntity, annotations))
            .flatMapCompletable { photoId ->
                enqueueSyncForPhoto(photoId)
            }
            .andThen(enqueSynchronizationWhenOnline())
    }

}
