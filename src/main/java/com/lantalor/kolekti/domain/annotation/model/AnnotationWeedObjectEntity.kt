/*
 * Models a weed annotation as free-text category, growth stage and camera view strings plus a
 * position, on top of the common AnnotationEntity fields. clone gives the copy its own position
 * through copy(). equals and hashCode cover all five own fields after the base ones.
 */
package com.lantalor.kolekti.domain.annotation.model

import com.lantalor.kolekti.domain.annotation.PositionEntity

class AnnotationWeedObjectEntity : AnnotationEntity(), Cloneable {
    var annotationWeedId: Long? = null

    var category: String? = null

    var growthStage: String? = null

    var cameraView: String? = null

    /**
     * Nullable. clone, equals and hashCode all accept null here, and a null position contributes 0
     * to the hash.
     */
    var position: PositionEntity? = null


    /**
     * Only position goes through copy(). Every other field, including weldeVo and country, is
     * assigned directly and so is shared with the original.
     */
    public override fun clone(): AnnotationWeedObjectEntity {
        val weedObjectEntity = AnnotationWeedObjectEntity()

        weedObjectEntity.category = category
        weedObjectEntity.weldeVo = weldeVo
        weedObjectEntity.growthStage = growthStage
        weedObjectEntity.cameraView = cameraView
        weedObjectEntity.country = country
        weedObjectEntity.photoId = photoId
        weedObjectEntity.annotationId = annotationId
        weedObjectEntity.algorithmType = algorithmType
        weedObjectEntity.annotationWeedId = annotationWeedId
        // The safe call leaves a null position null in the clone instead of throwing.
        weedObjectEntity.position = position?.copy()

        return weedObjectEntity
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnnotationWeedObjectEntity) return false
        if (!super.equals(other)) return false

        if (annotationWeedId != other.annotationWeedId) return false
        if (category != other.category) return false
        if (growthStage != other.growthStage) return false
        if (cameraView != other.cameraView) return false
        // position is compared with equals, so a clone still matches its original as long as
        // PositionEntity.copy yields an equal value.
        if (position != other.position) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (annotationWeedId?.hashCode() ?: 0)
        result = 31 * result + (category?.hashCode() ?: 0)
        result = 31 * result + (growthStage?.hashCode() ?: 0)
        result = 31 * result + (cameraView?.hashCode() ?: 0)
        result = 31 * result + (position?.hashCode() ?: 0)
        return result
    }

}
