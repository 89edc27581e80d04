/*
 * Abstract base for annotation entities, holding the annotation id, photo id, WeldeVo, analysis
 * type and country. The subclasses call super.equals and super.hashCode and extend both with their
 * own fields.
 */
package com.lantalor.kolekti.domain.annotation.model

import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.country.CountryEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity

abstract class AnnotationEntity {
    var annotationId: Long? = null
    var photoId: Long? = null
    var weldeVo: WeldeVoEntity? = null
    var algorithmType: AnalysisType? = null
    var country: CountryEntity? = null

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is AnnotationEntity) return false

        if (annotationId != other.annotationId) return false
        if (photoId != other.photoId) return false
        if (weldeVo != other.weldeVo) return false
        // algorithmType is compared by identity, while the other four fields use equals.
        if (algorithmType !== other.algorithmType) return false
        if (country != other.country) return false

        return true
    }

    override fun hashCode(): Int {
        // With annotationId 1 and everything else null, the hash runs 1, 31, 961, 29791, 923521.
        var result = annotationId?.hashCode() ?: 0
        result = 31 * result + (photoId?.hashCode() ?: 0)
        result = 31 * result + (weldeVo?.hashCode() ?: 0)
        result = 31 * result + (algorithmType?.hashCode() ?: 0)
        result = 31 * result + (country?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String {
        // Prints only the base fields. The subclasses here do not override it, so their own fields
        // never appear in the output.
        return "AnnotationEntity(annotationId=$annotationId, photoId=$photoId, weldeVo=$weldeVo, algorithmType=$algorithmType, country=$country)"
    }

}
