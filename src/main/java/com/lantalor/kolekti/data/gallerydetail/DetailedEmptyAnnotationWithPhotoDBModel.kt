/*
 * Wraps a photo path that has no annotation details into the domain's empty annotation entity.
 */
package com.lantalor.kolekti.data.gallerydetail

import com.lantalor.kolekti.domain.gallerydetail.model.DetailedAnnotationWithPhotoEntity
import com.lantalor.kolekti.domain.gallerydetail.model.DetailedEmptyAnnotationEntity

class DetailedEmptyAnnotationWithPhotoDBModel(
    val path: String?
) {
    /**
     * Declared with the wider detailed-entity type, so callers receive only the common type.
     */
    fun toEntity(): DetailedAnnotationWithPhotoEntity = DetailedEmptyAnnotationEntity(
        path
    )
}
