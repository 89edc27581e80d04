/*
 * Converts a joined disease-annotation-and-photo row into the domain disease entity, passing each
 * field unchanged.
 */
package com.lantalor.kolekti.data.gallerydetail

import com.lantalor.kolekti.domain.gallerydetail.model.DetailedDiseaseAnnotationEntity

data class DetailedDiseaseAnnotationWithPhotoDBModel(
    val path: String?,
    var diseaseName: String?,
    var crop: String?,
    var infestationLevel: Int?,
    var plantPart: String?
) {
    fun toEntity(): DetailedDiseaseAnnotationEntity {
        // Arguments are positional, so their order must match the entity constructor; swapping the
        // string fields would still compile.
        return DetailedDiseaseAnnotationEntity(
            path,
            diseaseName,
            crop,
            infestationLevel,
            plantPart
        )
    }
}
