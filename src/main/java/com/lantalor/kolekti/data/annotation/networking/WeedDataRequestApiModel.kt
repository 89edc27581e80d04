/*
 * Builds the weed annotation request body from an AnnotationWeedObjectEntity. fromEntity copies
 * the weldeVo and country code, passes the mark position through roundTo(8), and sends category,
 * growth stage and camera view through providers that turn stored values into API names. Each
 * parse helper returns null both when its input is null and when mapping throws. In that case it
 * logs the exception, so one bad label clears only that field and the request is still built.
 */
package com.lantalor.kolekti.data.annotation.networking

import com.lantalor.kolekti.domain.annotation.model.AnnotationWeedObjectEntity
import app.photo.roundTo
import app.weed.BaseLabelProvider
import app.weed.WeedType
import app.weed.WeedView
import logging.Logger
import provider.ValuesProvider

/**
 * countryCode is not a property of this class; it is handed to the DataRequestApiModel
 * constructor.
 */
class WeedDataRequestApiModel(
    var category: String? = null,
    val weedWeldeVo: String? = null,
    var growthStage: String? = null,
    var cameraView: String? = null,
    countryCode: String? = null,
    val markPositionX: Float? = null,
    val markPositionY: Float? = null
) : DataRequestApiModel(countryCode) {

    companion object {

        @JvmStatic
        fun fromEntity(
            entity: AnnotationWeedObjectEntity,
            growthStageValuesProvider: BaseLabelProvider,
            categoryValuesProvider: ValuesProvider<WeedType>,
            cameraViewValuesProvider: ValuesProvider<WeedView>
        ): WeedDataRequestApiModel {
            // The safe calls mean a null weldeVo, country or position leaves that field null
            // instead of failing.
            return WeedDataRequestApiModel(
                category = parseCategory(entity.category, categoryValuesProvider),
                weedWeldeVo = entity.weldeVo?.weldeVo,
                growthStage = parseGrowthStage(entity.growthStage, growthStageValuesProvider),
                cameraView = parseCameraView(entity.cameraView, cameraViewValuesProvider),
                countryCode = entity.country?.code,
                markPositionX = entity.position?.x?.roundTo(8),
                markPositionY = entity.position?.y?.roundTo(8)
            )
        }

        /**
         * The label id goes to the provider as is; any exception the provider throws is caught and
         * turned into null.
         */
        private fun parseGrowthStage(labelId: String?, provider: BaseLabelProvider): String? {
            return if (null != labelId) {
                try {
                    provider.getApiName(labelId)
                } catch (e: Exception) {
                    Logger.d(e, "Wrong growthStage type: %s", labelId)
                    null
                }
            } else null
        }

        private fun parseCategory(
            category: String?,
            provider: ValuesProvider<WeedType>
        ): String? {
            return if (null != category) {
                try {
                    // If fromValue returns null for an unknown category string, !! throws a
                    // NullPointerException. The catch below handles it, so the result is null, as
                    // it is when the provider fails.
                    provider.getApiName(WeedType.fromValue(category)!!)
                } catch (e: Exception) {
                    Logger.d(e, "Wrong category type: %s", category)
                    null
                }
            } else null
        }

        private fun parseCameraView(
            cameraView: String?,
            provider: ValuesProvider<WeedView>
        ): String? {
            return if (null != cameraView) {
                try {
                    // Same pattern as parseCategory: an unrecognised view string or a provider
                    // error both end as a logged null.
                    provider.getApiName(WeedView.fromValue(cameraView)!!)
                } catch (e: Exception) {
                    Logger.d(e, "Wrong cameraView type: %s", cameraView)
                    null
                }
            } else null
        }
    }
}
