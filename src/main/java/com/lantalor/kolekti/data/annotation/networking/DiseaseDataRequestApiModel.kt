/*
 * Builds the disease entry of an annotation request from an AnnotationDiseaseObjectEntity.
 * fromEntity copies the disease and crop codes, country code and infestation level, leaving each
 * one null when its source is null. It maps the plant part to its API name through the given
 * ValuesProvider.
 */
package com.lantalor.kolekti.data.annotation.networking

import com.lantalor.kolekti.domain.annotation.model.AnnotationDiseaseObjectEntity
import provider.ValuesProvider
import eppo.PlantPart
import logging.Logger
import kotlin.jvm.JvmStatic

class DiseaseDataRequestApiModel(
    val diseaseWeldeVo: String? = null,
    countryCode: String? = null,
    var cropWeldeVo: String? = null,
    var plantPart: String? = null,
    var infestationLevel: Int? = null,
) : DataRequestApiModel(countryCode) {
    companion object {

        @JvmStatic
        fun fromEntity(
            entity: AnnotationDiseaseObjectEntity,
            plantPartValuesProvider: ValuesProvider<PlantPart>,
        ): DiseaseDataRequestApiModel {
            return DiseaseDataRequestApiModel(
                diseaseWeldeVo = entity.weldeVo?.weldeVo,
                countryCode = entity.country?.code,
                cropWeldeVo = entity.crop?.weldeVo,
                plantPart = extractPlantPart(entity.plantPart, plantPartValuesProvider),
                infestationLevel = entity.infestationLevel
            )
        }

        private fun extractPlantPart(
            plantPart: PlantPart?,
            plantPartValuesProvider: ValuesProvider<PlantPart>,
        ): String? {
            // A null plant part skips the provider and stays null.
            return plantPart?.let {
                // Any exception from the provider is logged and yields a null plant part, so one
                // bad value does not stop the entry from being built.
                try {
                    plantPartValuesProvider.getApiName(it)
                } catch (e: Exception) {
                    Logger.d(e, "Wrong plantPart type: %s", it)
                    null
                }
            }
        }
    }
}
