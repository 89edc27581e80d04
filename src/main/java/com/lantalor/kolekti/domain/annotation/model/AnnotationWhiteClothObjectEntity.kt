/*
 * Models a white-cloth annotation with an id, a string growth stage and a position on top of the
 * common AnnotationEntity fields. equals and hashCode extend the base versions with all three.
 */
package com.lantalor.kolekti.domain.annotation.model

import com.lantalor.kolekti.domain.annotation.PositionEntity

class AnnotationWhiteClothObjectEntity : AnnotationEntity(), Cloneable {

    var annotationWhiteClothId: Long? = null

    var growthStage: String? = null


    var position: PositionEntity? = null

    /**
     * Only position is passed through copy(). weldeVo and country are shared with the original.
     */
    public override fun clone(): AnnotationWhiteClothObjectEntity {
        // The fields are set in a different order than in the weed entity. This does not matter,
        // since each is a plain, independent assignment.
        val whiteClothObjectEntity = AnnotationWhiteClothObjectEntity()
        whiteClothObjectEntity.weldeVo = weldeVo
        whiteClothObjectEntity.growthStage = growthStage
        whiteClothObjectEntity.country = country
        whiteClothObjectEntity.photoId = photoId
        whiteClothObjectEntity.annotationId = annotationId
        whiteClothObjectEntity.algorithmType = algorithmType
        whiteClothObjectEntity.annotationWhiteClothId = annotationWhiteClothId
        whiteClothObjectEntity.position = position?.copy()

        return whiteClothObjectEntity
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnnotationWhiteClothObjectEntity) return false
        if (!super.equals(other)) return false

        if (annotationWhiteClothId != other.annotationWhiteClothId) return false
        if (growthStage != other.growthStage) return false
        // Two instances with null positions are equal here, but a null and a non-null position are
        // not.
        if (position != other.position) return false

        return true
    }


    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (annotationWhiteClothId?.hashCode() ?: 0)
        result = 31 * result + (growthStage?.hashCode() ?: 0)
        // Same 31-multiplier chain as the base, with null fields adding 0.
        result = 31 * result + (position?.hashCode() ?: 0)
        return result
    }

}
