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
     * latinName becomes detail and a null position stays null; no type or camera view is carried
     * here.
     */
    fun toEntity() = DetailedWhiteClothAnnotationEntity(
        path = path,
        detail = latinName,
        growthStage = growthStage,
        position = position?.toEntity()
    )

}
