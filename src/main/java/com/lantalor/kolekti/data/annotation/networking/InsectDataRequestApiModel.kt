/*
 * Builds an insect request body from annotation entities. Crop and country come from the first
 * entity, and each entity becomes one insect entry.
 */
package com.lantalor.kolekti.data.annotation.networking

import com.lantalor.kolekti.domain.annotation.model.AnnotationInsectObjectEntity

/**
 * countryCode is not a property of this class; it is only passed to the DataRequestApiModel
 * constructor.
 */
class InsectDataRequestApiModel(
    val cropWeldeVo: String? = null,
    countryCode: String? = null,
    var insects: List<InsectApiModel>? = null,
) : DataRequestApiModel(countryCode) {

    data class InsectApiModel(
        val weldeVo: String? = null,
        val count: Int? = null,
    ) {
        companion object {
            @JvmStatic
            fun fromEntity(entity: AnnotationInsectObjectEntity): InsectApiModel {

                // A missing weldeVo on the entity becomes a null weldeVo, not an error.
                return InsectApiModel(
                    weldeVo = entity.weldeVo?.weldeVo,
                    count = entity.count,
                )
            }
        }
    }

    companion object {
        @JvmStatic
        fun fromEntities(entities: List<AnnotationInsectObjectEntity>): InsectDataRequestApiModel {
            // An empty list gives a model whose constructor values are all null.
            if (entities.isEmpty()) {
                return InsectDataRequestApiModel()
            }

            // Three entities give three insects but only the first entity's crop and country.
            return InsectDataRequestApiModel(
                cropWeldeVo = entities.firstOrNull()?.cropWeldeVo?.weldeVo,
                countryCode = entities.firstOrNull()?.country?.code,
                insects = entities.map { InsectApiModel.fromEntity(it) }
            )
        }
    }
}
