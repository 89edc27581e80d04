/*
 * Builds the white cloth annotation request body from an AnnotationWhiteClothObjectEntity.
 * fromEntity copies the weldeVo and country code, passes the mark position through roundTo(8), and
 * maps the growth stage through a BaseShapeLabelProvider. A missing or unmappable growth stage
 * becomes null instead of stopping the build.
 */
package com.lantalor.kolekti.data.annotation.networking

import com.lantalor.kolekti.domain.annotation.model.AnnotationWhiteClothObjectEntity
import app.photo.roundTo
import app.shape.BaseShapeLabelProvider
import logging.Logger

/**
 * countryCode is only forwarded to the DataRequestApiModel constructor and is not stored as a
 * property here.
 */
class WhiteClothDataRequestApiModel(
    val insectWeldeVo: String? = null,
    var growthStage: String? = null,
    countryCode: String? = null,
    val markPositionX: Float? = null,
    val markPositionY: Float? = null
) : DataRequestApiModel(countryCode) {

    companion object {

        @JvmStatic
        fun fromEntity(
            entity: AnnotationWhiteClothObjectEntity,
            growthStageValuesProvider: BaseShapeLabelProvider
        ): WhiteClothDataRequestApiModel {
            return WhiteClothDataRequestApiModel(
                insectWeldeVo = entity.weldeVo?.weldeVo,
                growthStage = parseGrowthStage(entity.growthStage, growthStageValuesProvider),
                countryCode = entity.country?.code,
                markPositionX = entity.position?.x?.roundTo(8),
                markPositionY = entity.position?.y?.roundTo(8)
            )
        }

        /**
         * Returns null for a null stage. Any exception from getApiName is logged with the
         * offending value and also yields null, so growthStage is simply absent.
         */
        private fun parseGrowthStage(growthStage: String?, provider: BaseShapeLabelProvider): String? {
            return if (null != growthStage) {
                try {
                    provider.getApiName(growthStage)
                } catch (e: Exception) {
                    Logger.d(e, "Wrong growthStage type: %s", growthStage)
                    null
                }
            } else null
        }

    }
}
