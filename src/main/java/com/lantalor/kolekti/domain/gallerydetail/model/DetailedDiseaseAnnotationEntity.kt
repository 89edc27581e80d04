/*
 * Holds one disease annotation's photo URL, disease name, crop, integer infestation value and
 * plant part, all nullable.
 */
package com.lantalor.kolekti.domain.gallerydetail.model

data class DetailedDiseaseAnnotationEntity(
    override val imageUrl: String?,
    val diseaseName: String?,
    val crop: String?,
    val infestation: Int?,
    val plantPart: String?,
) : DetailedAnnotationWithPhotoEntity
