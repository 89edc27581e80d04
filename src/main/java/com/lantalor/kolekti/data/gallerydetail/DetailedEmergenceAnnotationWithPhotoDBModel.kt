/*
 * Converts a joined emergence-annotation-and-photo row into the domain emergence entity, passing
 * each field unchanged.
 */
package com.lantalor.kolekti.data.gallerydetail

import com.lantalor.kolekti.domain.gallerydetail.model.DetailedEmergenceAnnotationEntity

data class DetailedEmergenceAnnotationWithPhotoDBModel(
    val path: String?,
    var latinName: String?,
    var growthStage: Int?
) {
    fun toEntity(): DetailedEmergenceAnnotationEntity {
        // Arguments are positional, so their order must match the entity constructor's parameter
        // order.
        return DetailedEmergenceAnnotationEntity(
            path,
            latinName,
            growthStage
        )
    }
}
