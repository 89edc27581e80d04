/*
 * Holds one emergence annotation's photo URL and crop name, with growth stage stored as an Int.
 */
package com.lantalor.kolekti.domain.gallerydetail.model

data class DetailedEmergenceAnnotationEntity(
    override val imageUrl: String?,
    val cropName: String?,
    val growthStage: Int?,
) : DetailedAnnotationWithPhotoEntity
