/*
 * Declares the database access for annotations: lookups by id, photo, uuid and id range, deletes,
 * and detailed reads returned as RxJava Single or Flowable. All queries and single-row inserts are
 * abstract, left to a concrete subclass. The only logic here is in the open insert…Annotation
 * methods, which write one annotation row and then one type-specific child row. Each calls
 * insertAnnotation first, copies the id it returns into the child entity's annotationId, and only
 * then calls the matching protected insert…Object, so the child refers to the row just inserted.
 */
package app.annotation

import com.lantalor.kolekti.data.annotation.db.entity.AnnotationDiseaseObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationEmergenceObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationPheromoneTrapObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationWeedObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationWhiteClothObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.entity.AnnotationYellowTrapObjectDBEntity
import com.lantalor.kolekti.data.annotation.db.model.AnnotationDiseaseObjectDBModel
import com.lantalor.kolekti.data.annotation.db.model.AnnotationEmergenceObjectDBModel
import com.lantalor.kolekti.data.annotation.db.model.AnnotationInsectObjectDBModel
import com.lantalor.kolekti.data.annotation.db.model.AnnotationObjectSoftDeleteDBModel
import com.lantalor.kolekti.data.annotation.db.model.AnnotationWeedObjectDBModel
import com.lantalor.kolekti.data.annotation.db.model.AnnotationWhiteClothObjectDBModel
import com.lantalor.kolekti.data.annotation.db.model.CountryDBModel
import com.lantalor.kolekti.data.gallery.AnnotationWithPhotoDBModel
import com.lantalor.kolekti.data.gallerydetail.DetailedDiseaseAnnotationWithPhotoDBModel
import com.lantalor.kolekti.data.gallerydetail.DetailedEmergenceAnnotationWithPhotoDBModel
import com.lantalor.kolekti.data.gallerydetail.DetailedEmptyAnnotationWithPhotoDBModel
import com.lantalor.kolekti.data.gallerydetail.DetailedInsectAnnotationWithPhotoDBModel
import com.lantalor.kolekti.data.gallerydetail.DetailedWeedAnnotationWithPhotoDBModel
import com.lantalor.kolekti.data.gallerydetail.DetailedWhiteClothAnnotationWithPhotoDBModel
import com.lantalor.kolekti.domain.synchronization.model.AnnotationObjectIdDomainModel
import io.reactivex.Flowable
import io.reactivex.Single

abstract class AnnotationDao {
    /**
     * Returns a plain List, not a Single or Flowable, so the call blocks until the ids are ready.
     */
    abstract fun findIdsBetween(start: Long, end: Long): List<Long>
    abstract fun getInsectAnnotations(id: Long) : List<AnnotationInsectObjectDBModel>

    abstract fun findObjectIdsByUuids(uuids: List<String>) : List<AnnotationObjectIdDomainModel>

    abstract fun getWeedAnnotations(id: Long): List<AnnotationWeedObjectDBModel>

    abstract fun getWhiteClothAnnotations(id: Long): List<AnnotationWhiteClothObjectDBModel>

    abstract fun getInsectAnnotationsByPhoto(photoId: Long) : List<AnnotationInsectObjectDBModel>

    abstract fun softDeleteAnnotations(annotations: List<AnnotationObjectSoftDeleteDBModel>)

    abstract fun deleteAll(): Int

    abstract fun deleteAnnotation(id: Long)

    /**
     * The Long returned here is what the insert…Annotation methods use as the parent id of the
     * child row.
     */
    abstract fun insertAnnotation(annotation: AnnotationObjectDBEntity): Long

    /**
     * Being protected, code outside the class hierarchy reaches it only through
     * insertDiseaseAnnotation, which sets annotationId first; the Long it returns is not used
     * there.
     */
    protected abstract fun insertDiseaseObject(diseaseAnnotationObject: AnnotationDiseaseObjectDBEntity): Long

    open fun insertDiseaseAnnotation(annotation: AnnotationObjectDBEntity, diseaseAnnotationObject: AnnotationDiseaseObjectDBEntity) {
        // Must run before insertDiseaseObject: the child entity is mutated here to hold the new
        // parent id. For example, if insertAnnotation returns 17, the disease row is inserted with
        // annotationId 17; swapping the two lines would insert the child with whatever
        // annotationId it held before.
        diseaseAnnotationObject.annotationId = insertAnnotation(annotation)
        insertDiseaseObject(diseaseAnnotationObject)
    }

    protected abstract fun insertEmergenceObject(emergenceAnnotationObject: AnnotationEmergenceObjectDBEntity): Long


    open fun insertEmergenceAnnotation(annotation: AnnotationObjectDBEntity, emergenceAnnotationObject: AnnotationEmergenceObjectDBEntity){
        emergenceAnnotationObject.annotationId = insertAnnotation(annotation)
        insertEmergenceObject(emergenceAnnotationObject)
    }

    protected abstract fun insertPheromoneTrapObject(pheromoneTrapAnnotationObject: AnnotationPheromoneTrapObjectDBEntity): Long

    /**
     * Like the other insert…Annotation methods, this mutates the passed child entity, so after the
     * call its annotationId holds the new parent id and the caller can read it.
     */
    open fun insertPheromoneTrapAnnotation(annotation: AnnotationObjectDBEntity, pheromoneTrapAnnotationObject: AnnotationPheromoneTrapObjectDBEntity){
        pheromoneTrapAnnotationObject.annotationId = insertAnnotation(annotation)
        insertPheromoneTrapObject(pheromoneTrapAnnotationObject)
    }

    protected abstract fun insertWeedObject(weedAnnotationObject: AnnotationWeedObjectDBEntity): Long

    open fun insertWeedAnnotation(annotation: AnnotationObjectDBEntity, weedAnnotationObject: AnnotationWeedObjectDBEntity){
        weedAnnotationObject.annotationId = insertAnnotation(annotation)
        insertWeedObject(weedAnnotationObject)
    }

    protected abstract fun insertWhiteClothObject(whiteClothAnnotationObject: AnnotationWhiteClothObjectDBEntity): Long

    open fun insertWhiteClothAnnotation(annotation: AnnotationObjectDBEntity, whiteClothAnnotationObject: AnnotationWhiteClothObjectDBEntity){
        whiteClothAnnotationObject.annotationId = insertAnnotation(annotation)
        insertWhiteClothObject(whiteClothAnnotationObject)
    }

    protected abstract fun insertYellowTrapObject(yellowTrapAnnotationObject: AnnotationYellowTrapObjectDBEntity): Long

    open fun insertYellowTrapAnnotation(annotation: AnnotationObjectDBEntity, yellowTrapAnnotationObject: AnnotationYellowTrapObjectDBEntity){
        yellowTrapAnnotationObject.annotationId = insertAnnotation(annotation)
        insertYellowTrapObject(yellowTrapAnnotationObject)
    }

    /**
     * The return type is nullable, so callers must handle a null result.
     */
    abstract fun getCountry(id: Long): CountryDBModel?

    abstract fun getDetailedDiseaseAnnotations(id: Long): Single<DetailedDiseaseAnnotationWithPhotoDBModel>

    /**
     * The detailed reads return a Single, so the result arrives on subscription as one value or an
     * error rather than as an immediate return.
     */
    abstract fun getDetailedEmergenceAnnotations(id: Long): Single<DetailedEmergenceAnnotationWithPhotoDBModel>

    abstract fun getDetailedEmptyAnnotations(id: Long): Single<DetailedEmptyAnnotationWithPhotoDBModel>

    abstract fun getDetailedInsectAnnotations(id: Long): Single<DetailedInsectAnnotationWithPhotoDBModel>

    abstract fun getDetailedWeedAnnotations(id: Long): Single<DetailedWeedAnnotationWithPhotoDBModel>

    abstract fun getDetailedWhiteClothAnnotations(id: Long): Single<DetailedWhiteClothAnnotationWithPhotoDBModel>

    /**
     * Returns the same insect detail model as getDetailedInsectAnnotations, so pheromone-trap
     * details are read into that shape.
     */
    abstract fun getDetailedPheromoneAnnotations(id: Long): Single<DetailedInsectAnnotationWithPhotoDBModel>

    abstract fun getDiseaseAnnotations(id: Long) : List<AnnotationDiseaseObjectDBModel>

    abstract fun getEmergenceAnnotations(id: Long) : List<AnnotationEmergenceObjectDBModel>

    /**
     * Unlike the other reads, this returns a Flowable, so subscribers can receive a new list more
     * than once; it takes its query as a single String.
     */
    abstract fun getAnnotationsWithPhotos(query: String): Flowable<List<AnnotationWithPhotoDBModel>>

}
