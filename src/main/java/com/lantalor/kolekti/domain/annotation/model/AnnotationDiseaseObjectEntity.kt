/*
 * Models a disease annotation as the five common AnnotationEntity fields plus a disease id, crop,
 * plant part and infestation level. equals and hashCode defer to the base class first and then
 * fold in the four own fields. As a result, an instance only equals another of the same class
 * whose values match in all nine fields.
 */
package com.lantalor.kolekti.domain.annotation.model

import com.lantalor.kolekti.domain.weldevo.SimpleWeldeVoEntity
import eppo.PlantPart

class AnnotationDiseaseObjectEntity : AnnotationEntity(), Cloneable {

    var annotationDiseaseId: Long? = null
    var crop: SimpleWeldeVoEntity? = null
    var plantPart: PlantPart? = null
    var infestationLevel: Int? = null

    /**
     * Builds a new instance field by field rather than through super.clone(). crop, weldeVo and
     * country are shared references, and the copy equals the original.
     */
    public override fun clone(): AnnotationDiseaseObjectEntity {
        val diseaseObjectEntity = AnnotationDiseaseObjectEntity()

        diseaseObjectEntity.annotationDiseaseId = annotationDiseaseId
        diseaseObjectEntity.crop = crop
        diseaseObjectEntity.plantPart = plantPart
        diseaseObjectEntity.infestationLevel = infestationLevel

        diseaseObjectEntity.photoId = photoId
        diseaseObjectEntity.annotationId = annotationId
        diseaseObjectEntity.weldeVo = weldeVo
        diseaseObjectEntity.algorithmType = algorithmType
        diseaseObjectEntity.country = country

        return diseaseObjectEntity
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnnotationDiseaseObjectEntity) return false
        if (!super.equals(other)) return false

        if (annotationDiseaseId != other.annotationDiseaseId) return false
        if (crop != other.crop) return false
        // plantPart is compared by identity (!==), while the other own fields use equals. hashCode
        // still hashes it, and the two agree because identical references always give the same
        // hash.
        if (plantPart !== other.plantPart) return false
        if (infestationLevel != other.infestationLevel) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Continues the 31-multiplier chain from the base hash, with each null field contributing
        // 0.
        result = 31 * result + (annotationDiseaseId?.hashCode() ?: 0)
        result = 31 * result + (crop?.hashCode() ?: 0)
        result = 31 * result + (plantPart?.hashCode() ?: 0)
        result = 31 * result + (infestationLevel?.hashCode() ?: 0)
        return result
    }
}
