/*
 * Holds a weed annotation's fields together with its photo path and turns them into a
 * DetailedWeedAnnotationEntity; position is converted through PositionDBModel's own toEntity.
 */
package com.lantalor.kolekti.data.gallerydetail

import com.lantalor.kolekti.data.annotation.db.model.PositionDBModel
import com.lantalor.kolekti.domain.gallerydetail.model.DetailedWeedAnnotationEntity

/**
 * path becomes the entity's imageUrl, and toEntity reads the var fields as they stand when called.
 */
data class DetailedWeedAnnotationWithPhotoDBModel(
    val path: String?,
    var category: String?,
    var latinName: String?,
    var growthStage: String?,
    var cameraView: String?,
    var position: PositionDBModel?
) {

    /**
     * category becomes the category and latinName the weed name; a null position stays null.
     */
    fun toEntity() = DetailedWeedAnnotationEntity(
        imageUrl = path,
        category = category,
        weedName = latinName,
        growthStage = growthStage,
        cameraView = cameraView,
        markPosition = position?.toEntity()
    )

}
