package com.lantalor.kolekti.data.gallerydetail

import com.lantalor.kolekti.data.annotation.db.model.PositionDBModel
import com.lantalor.kolekti.domain.gallerydetail.model.DetailedWhiteClothAnnotationEntity

data class DetailedWhiteClothAnnotationWithPhotoDBModel(
    val path: String?,
    var latinName: String?,
    var growthStage: String?,
    var position: PositionDBModel?
) {

    /**
     * latinName becomes the white-cloth name and a null position stays null; no type or camera view is carried
     * here.
     */
    fun toEntity() = DetailedWhiteClothAnnotationEntity(
        imageUrl = path,
        whiteClothName = latinName,
        growthStage = growthStage,
        markPosition = position?.toEntity()
    )

}
