/*
 * Models an emergence annotation as the common AnnotationEntity fields plus an emergence id and an
 * integer growth stage, with equals and hashCode built on the base versions.
 */
package com.lantalor.kolekti.domain.annotation.model

class AnnotationEmergenceObjectEntity(
) : AnnotationEntity(), Cloneable {
    var annotationEmergenceId: Long? = null
    var growthStage: Int? = null

    /**
     * Copies both own fields and all five base fields. weldeVo and country stay shared with the
     * original.
     */
    public override fun clone(): AnnotationEmergenceObjectEntity {
        val emergenceObjectEntity = AnnotationEmergenceObjectEntity()

        emergenceObjectEntity.annotationEmergenceId = annotationEmergenceId
        emergenceObjectEntity.growthStage = growthStage
        emergenceObjectEntity.photoId = photoId
        emergenceObjectEntity.annotationId = annotationId
        emergenceObjectEntity.weldeVo = weldeVo
        emergenceObjectEntity.algorithmType = algorithmType
        emergenceObjectEntity.country = country

        return emergenceObjectEntity
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnnotationEmergenceObjectEntity) return false
        // The type check above runs first, so comparing against another AnnotationEntity subclass
        // returns false before any base field is looked at.
        if (!super.equals(other)) return false

        if (annotationEmergenceId != other.annotationEmergenceId) return false
        if (growthStage != other.growthStage) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        // Example: with all base fields null the base hash is 0. With annotationEmergenceId 5 and
        // growthStage 3 this line gives 5, then 31 * 5 + 3 = 158.
        result = 31 * result + (annotationEmergenceId?.hashCode() ?: 0)
        result = 31 * result + (growthStage?.hashCode() ?: 0)
        return result
    }

}
