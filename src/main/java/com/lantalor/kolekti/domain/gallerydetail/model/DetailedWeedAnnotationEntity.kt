/*
 * Holds one weed annotation's photo URL, category, name, camera view and optional mark position;
 * growth stage is text here, unlike the Int used for emergence.
 */
package com.lantalor.kolekti.domain.gallerydetail.model

import com.lantalor.kolekti.domain.annotation.PositionEntity

data class DetailedWeedAnnotationEntity(
    override val imageUrl: String?,
    val category: String?,
    val weedName: String?,
    val growthStage: String?,
    val cameraView: String?,
    val markPosition: PositionEntity?,
) : DetailedAnnotationWithPhotoEntity
