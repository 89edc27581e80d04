package com.lantalor.kolekti.data.annotation.networking

import com.lantalor.kolekti.domain.annotation.model.AnnotationEmergenceObjectEntity
import kotlin.jvm.JvmStatic

class EmergenceDataRequestApiModel(
    val cropWeldeVo: String? = null,
    countryCode: String? = null,
    var growthStage: Int? = null
) : DataRequestApiModel(countryCode) {
    companion object {

        @JvmStatic
        fun fromEntity(entity: AnnotationEmergenceObjectEntity): EmergenceDataRequestApiModel {
            // Here the entity's weldeVo is the crop code. The disease model uses it as the
            // disease code.
            return EmergenceDataRequestApiModel(
                cropWeldeVo = entity.weldeVo?.weldeVo,
                countryCode = entity.country?.code,
                growthStage = entity.growthStage,
            )
        }
    }
}
