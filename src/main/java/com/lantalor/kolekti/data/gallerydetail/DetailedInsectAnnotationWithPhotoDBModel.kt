/*
 * Converts a joined insect-annotation-and-photo row into the domain insect entity, passing each
 * field unchanged.
 */
package com.lantalor.kolekti.data.gallerydetail

import com.lantalor.kolekti.domain.gallerydetail.model.DetailedInsectAnnotationEntity

data class DetailedInsectAnnotationWithPhotoDBModel(
    val path: String?,
    var insectLatinName: String?,
    var count: Int?,
    var cropName: String?
) {
    fun toEntity(): DetailedInsectAnnotationEntity {
        // Arguments are positional; insectLatinName and cropName are both strings, so their order
        // must match the constructor's.
        return DetailedInsectAnnotationEntity(
            path,
            insectLatinName,
            count,
            cropName
        )
    }
}
