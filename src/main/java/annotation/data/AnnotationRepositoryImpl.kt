/*
 * Maps annotation data between domain objects and the DAO in both directions. On the write path,
 * persistEntities hands each entity to persistEntity, which builds the shared base record with the
 * request mapper and picks a typed insert from the entity's analysis type. On the read path,
 * getDetailedAnnotation picks one DAO query per analysis type, while getAnnotationEntities merges
 * every typed query and falls back to an empty object. Only deleteAll and softDeleteAnnotations
 * move their DAO work to the io scheduler; the other methods run on the calling or subscribing
 * thread.
 */
package annotation.data

import app.annotation.AnnotationDao
import app.photo.AnnotationRepository
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationDiseaseObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationEmergenceObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationPheromoneTrapObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationWeedObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationWhiteClothObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationYellowTrapObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.model.AnnotationObjectSoftDeleteDBModel
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.annotation.model.AnnotationDiseaseObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationEmergenceObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationEmptyObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationInsectObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationWeedObjectEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationWhiteClothObjectEntity
import com.lantalor.kolekti.domain.gallery.AnnotationWithPhotoEntity
import com.lantalor.kolekti.domain.gallerydetail.model.DetailedAnnotationWithPhotoEntity
import com.lantalor.kolekti.domain.synchronization.SyncState
import com.lantalor.kolekti.domain.synchronization.model.AnnotationObjectIdDomainModel
import logging.Logger
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.toCompletable
import io.reactivex.schedulers.Schedulers

class AnnotationRepositoryImpl(
    private val annotationDao: AnnotationDao,
    private val annotationDBConverter: AnnotationRequestMapper,
) : AnnotationRepository {

    /**
     * The DAO call sits inside a lambda, so nothing is deleted until the Completable is
     * subscribed, and the deletion then runs on an io thread.
     */
    override fun deleteAll(): Completable =
        { annotationDao.deleteAll() }.toCompletable()
            .subscribeOn(Schedulers.io())

    /**
     * Runs synchronously on the caller's thread and returns whatever ids the DAO finds between the
     * two bounds; the photo in the name plays no part here.
     */
    override fun findByPhotoAndId(startId: Long, endId: Long): List<Long> =
        annotationDao.findIdsBetween(startId, endId)

    override fun softDeleteAnnotations(annotationList: List<AnnotationWithPhotoEntity>): Completable {
        // This mapping runs at call time, before subscription, and each selected annotation is
        // flagged as deleted (true). An empty input list yields an empty array for the DAO.
        val arr = annotationList.map {
            AnnotationObjectSoftDeleteDBModel(it.annotationId, true)
        }
        return { annotationDao.softDeleteAnnotations(arr) }.toCompletable()
            .subscribeOn(Schedulers.io())
    }

    /**
     * The DAO receives each state's label string, not the enum values themselves.
     */
    override fun findObjectIdsByStates(allowedSyncStates: List<SyncState>): List<AnnotationObjectIdDomainModel> =
        annotationDao.findObjectIdsByUuids(
            allowedSyncStates.map { it.label },
        )

    /**
     * Each list the DAO stream emits is converted item by item, so a new converted list is emitted
     * every time the DAO emits.
     */
    override fun getAnnotationsWithPhotos(languageCode: String): Flowable<List<AnnotationWithPhotoEntity>> =
        annotationDao.getAnnotationsWithPhotos(languageCode)
            .map { itemList -> itemList.map { it.toEntity() } }

    override fun getDetailedAnnotation(
        annotationId: Long,
        annotationType: AnalysisType?,
    ): Single<DetailedAnnotationWithPhotoEntity> =
        when (annotationType) {
            null -> annotationDao.getDetailedEmptyAnnotations(annotationId).map { it.toEntity() }
            AnalysisType.WEED_IDENTIFICATION -> annotationDao.getDetailedWeedAnnotations(annotationId).map { it.toEntity() }
            AnalysisType.DISEASE_IDENTIFICATION -> annotationDao.getDetailedDiseaseAnnotations(annotationId).map { it.toEntity() }
            AnalysisType.EMERGENCE_ANALYSIS -> annotationDao.getDetailedEmergenceAnnotations(annotationId).map { it.toEntity() }
            // Yellow traps are read through the insect query, while pheromone traps and white
            // cloth have their own queries.
            AnalysisType.YELLOW_TRAP -> annotationDao.getDetailedInsectAnnotations(annotationId).map { it.toEntity() }
            AnalysisType.PHEROMONE_TRAP -> annotationDao.getDetailedPheromoneAnnotations(annotationId).map { it.toEntity() }
            AnalysisType.WHITE_CLOTH -> annotationDao.getDetailedWhiteClothAnnotations(annotationId).map { it.toEntity() }
        }

    /**
     * Entities are inserted in list order on the subscribing thread. If one insert throws, for
     * example on a failed cast, the Completable errors and the entities after it are not
     * persisted.
     */
    override fun persistEntities(annotationEntities: List<AnnotationEntity>): Completable = Completable.fromAction {
        annotationEntities.forEach(::persistEntity)
    }

    /**
     * Synchronous; it is not wrapped in a Completable, so the caller chooses the thread.
     */
    override fun deleteAnnotation(annotationId: Long) {
        annotationDao.deleteAnnotation(annotationId)
    }

    /**
     * Results are appended in a fixed order: weed, disease, emergence, insect by photo, insect,
     * then white cloth. For example, two weed rows and nothing else give a list of two with no
     * empty object. If every query returns nothing, the list holds one empty object whose country
     * may be null.
     */
    override fun getAnnotationEntities(annotationId: Long): List<AnnotationEntity> =
        mutableListOf<AnnotationEntity>().apply {
            this += annotationDao.getWeedAnnotations(annotationId).map { it.toEntity() }
            this += annotationDao.getDiseaseAnnotations(annotationId).map { it.toEntity() }
            this += annotationDao.getEmergenceAnnotations(annotationId).map { it.toEntity() }
            this += annotationDao.getInsectAnnotationsByPhoto(annotationId).map { it.toEntity() }
            this += annotationDao.getInsectAnnotations(annotationId).map { it.toEntity() }
            this += annotationDao.getWhiteClothAnnotations(annotationId).map { it.toEntity() }
            // Without any typed objects, fall back to an empty annotation that only carries the country.
            if (isEmpty()) {
                val country = annotationDao.getCountry(annotationId)?.toEntity()
                add(
                    AnnotationEmptyObjectEntity().apply { this.country = country },
                )
            }
        }

    private fun persistEntity(entity: AnnotationEntity) {
        // The base record is built before the branch, so it is built even when no insert follows.
        val annotationDbEntity = annotationDBConverter.toDbEntity(entity)
        // A null type inserts only the base record. Any type without a branch is logged and
        // nothing is written.
        when (entity.algorithmType) {
            null -> annotationDao.insertAnnotation(annotationDbEntity)
            AnalysisType.WEED_IDENTIFICATION -> {
                // The cast relies on algorithmType matching the entity's class; a mismatch throws
                // ClassCastException and fails persistEntities.
                val weedEntity = entity as AnnotationWeedObjectEntity
                val weedDBEntity = AnnotationWeedObjectDBEntity.fromEntity(weedEntity)
                annotationDao.insertWeedAnnotation(annotationDbEntity, weedDBEntity)
            }

            AnalysisType.DISEASE_IDENTIFICATION -> {
                val diseaseEntity = entity as AnnotationDiseaseObjectEntity
                val diseaseDBEntity = AnnotationDiseaseObjectDBEntity.fromEntity(diseaseEntity)
                annotationDao.insertDiseaseAnnotation(annotationDbEntity, diseaseDBEntity)
            }

            AnalysisType.EMERGENCE_ANALYSIS -> {
                val emergenceEntity = entity as AnnotationEmergenceObjectEntity
                val dbEmergenceEntity = AnnotationEmergenceObjectDBEntity.fromEntity(emergenceEntity)
                annotationDao.insertEmergenceAnnotation(annotationDbEntity, dbEmergenceEntity)
            }

            AnalysisType.YELLOW_TRAP -> {
                // Yellow and pheromone traps share the insect domain class but are stored through
                // different DB entity classes and inserts.
                val insectEntity = entity as AnnotationInsectObjectEntity
                val dbInsectEntity = AnnotationYellowTrapObjectDBEntity.fromEntity(insectEntity)
                annotationDao.insertYellowTrapAnnotation(annotationDbEntity, dbInsectEntity)
            }

            AnalysisType.PHEROMONE_TRAP -> {
                val insectEntity = entity as AnnotationInsectObjectEntity
                val dbInsectEntity = AnnotationPheromoneTrapObjectDBEntity.fromEntity(insectEntity)
                annotationDao.insertPheromoneTrapAnnotation(annotationDbEntity, dbInsectEntity)
            }

            AnalysisType.WHITE_CLOTH -> {
                // White cloth has its own domain class, unlike the two trap types.
                val insectEntity = entity as AnnotationWhiteClothObjectEntity
                val dbInsectEntity = AnnotationWhiteClothObjectDBEntity.fromEntity(insectEntity)
                annotationDao.insertWhiteClothAnnotation(annotationDbEntity, dbInsectEntity)
            }

            else -> Logger.log("Null or unknown algorithmType. entity: $entity")
        }
    }
}
