/*
 * Base for annotation database rows with shared nullable, mutable fields; each subclass supplies
 * toEntity to build an AnnotationEntity.
 */
package com.lantalor.kolekti.data.annotation.db.model

import com.lantalor.kolekti.domain.annotation.model.AnnotationEntity

abstract class BaseAnnotationDBModel {
    var annotationId: Long? = null
    var countryCode: String? = null
    var countryName: String? = null
    var weldeVo: String? = null
    var photoId: Long? = null
    var algorithmType: String? = null

    abstract fun toEntity(): AnnotationEntity
}
