/*
 * Holds one white-cloth annotation's photo URL, name, text growth stage and optional mark
 * position, all nullable.
 */
package com.lantalor.kolekti.domain.gallerydetail.model

import com.lantalor.kolekti.domain.annotation.PositionEntity

data class DetailedWhiteClothAnnotationEntity(
    override val imageUrl: String?,
    val whiteClothName: String?,
    val growthStage: String?,
    val markPosition: PositionEntity?,
) : DetailedAnnotationWithPhotoEntity
