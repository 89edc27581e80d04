/*
 * Maps one stored white cloth annotation row to the domain AnnotationWhiteClothObjectEntity,
 * adding its own id, a growth stage string and an optional PositionDBModel to the shared
 * BaseAnnotationDBModel columns.
 */
package com.lantalor.kolekti.data.annotation.db.model

import app.livedata.letAllOrNull
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.annotation.model.AnnotationWhiteClothObjectEntity
import com.lantalor.kolekti.domain.country.CountryEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity

class AnnotationWhiteClothObjectDBModel:BaseAnnotationDBModel() {
    var annotationWhiteClothId:Long? = null

    var growthStage:String? = null
    var positionDBModel: PositionDBModel? = null

    override fun toEntity(): AnnotationWhiteClothObjectEntity {
        val result = AnnotationWhiteClothObjectEntity()

        result.annotationId = annotationId
        result.annotationWhiteClothId = annotationWhiteClothId
        result.photoId = photoId
        // Only the code is kept, so the three other WeldeVoEntity fields are always null here.
        result.weldeVo = this.weldeVo?.let { WeldeVoEntity(it, null, null, null) }
        result.algorithmType = this.algorithmType?.let { AnalysisType.fromLabel(it) }
        result.country = this.countryCode.letAllOrNull(this.countryName)
        { countryCode, countryName -> CountryEntity(countryName, countryCode) }

        // The growth stage is copied as text with no parsing, so any stored string reaches the
        // entity.
        result.growthStage = this.growthStage

        // A missing positionDBModel gives a null position; otherwise the nested model converts
        // itself, so its own mapping rules apply unchanged.
        result.position = positionDBModel?.toEntity()

        return result
    }
}
