/*
 * Carries only a nullable photo URL and no other annotation fields.
 */
package com.lantalor.kolekti.domain.gallerydetail.model

data class DetailedEmptyAnnotationEntity(
    override val imageUrl: String?,
) : DetailedAnnotationWithPhotoEntity
