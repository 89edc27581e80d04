/*
 * Holds one insect annotation's photo URL, insect name, integer count and crop name.
 */
package com.lantalor.kolekti.domain.gallerydetail.model

data class DetailedInsectAnnotationEntity(
    override val imageUrl: String?,
    val insectName: String?,
    val count: Int?,
    var cropName: String?,
) : DetailedAnnotationWithPhotoEntity
