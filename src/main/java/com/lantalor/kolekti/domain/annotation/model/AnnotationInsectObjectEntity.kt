/*
 * Models an insect annotation with an insect id, a crop WeldeVo and a count on top of the common
 * AnnotationEntity fields. equals and hashCode extend the base versions with the id and count.
 */
package com.lantalor.kolekti.domain.annotation.model

import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity

class AnnotationInsectObjectEntity : AnnotationEntity(), Cloneable {
    var annotationInsectId: Long? = null
    /**
     * cropWeldeVo takes no part in equals or hashCode, so two instances that differ only here are
     * equal and hash alike. clone still carries it over.
     */
    var cropWeldeVo: WeldeVoEntity? = null
    var count: Int? = null

    /**
     * A new instance gets the id, count, cropWeldeVo and the five base fields. weldeVo, cropWeldeVo
     * and country are shared references.
     */
    public override fun clone(): AnnotationInsectObjectEntity {
        val insectObjectEntity = AnnotationInsectObjectEntity()
        insectObjectEntity.annotationInsectId = annotationInsectId
        insectObjectEntity.count = count
        insectObjectEntity.cropWeldeVo = cropWeldeVo

        insectObjectEntity.photoId = photoId
        insectObjectEntity.annotationId = annotationId
        insectObjectEntity.weldeVo = weldeVo
        insectObjectEntity.algorithmType = algorithmType
        insectObjectEntity.country = country

        return insectObjectEntity
    }


    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnnotationInsectObjectEntity) return false
        if (!super.equals(other)) return false

        if (annotationInsectId != other.annotationInsectId) return false
        // A null count equals only another null count, since == on nullable Ints treats two nulls
        // as equal.
        if (count != other.count) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + (annotationInsectId?.hashCode() ?: 0)
        result = 31 * result + (count?.hashCode() ?: 0)
        return result
    }

}
