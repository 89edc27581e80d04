/*
 * Maps one stored emergence annotation row to the domain AnnotationEmergenceObjectEntity, adding
 * an emergence id and a growth stage to the shared BaseAnnotationDBModel columns; toEntity builds
 * a new entity on each call.
 */
package com.lantalor.kolekti.data.annotation.db.model

import app.livedata.letAllOrNull
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.annotation.model.AnnotationEmergenceObjectEntity
import com.lantalor.kolekti.domain.country.CountryEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity

class AnnotationEmergenceObjectDBModel:BaseAnnotationDBModel() {
    var annotationEmergenceId:Long? = null

    /**
     * This is kept as an Int here, while the weed and white cloth models store growthStage as a
     * String.
     */
    var growthStage:Int? = null

    override fun toEntity(): AnnotationEmergenceObjectEntity {
        val result = AnnotationEmergenceObjectEntity()

        result.annotationId = annotationId
        result.annotationEmergenceId = annotationEmergenceId
        result.photoId = photoId
        // Only the code survives the round trip; the other WeldeVoEntity fields are null.
        result.weldeVo = this.weldeVo?.let { WeldeVoEntity(it, null, null, null) }
        // A null label leaves algorithmType null; otherwise AnalysisType.fromLabel resolves the
        // stored label.
        result.algorithmType = this.algorithmType?.let { AnalysisType.fromLabel(it) }
        result.country = this.countryCode.letAllOrNull(this.countryName)
        { countryCode, countryName -> CountryEntity(countryName, countryCode) }

        result.growthStage = this.growthStage

        return result
    }
}
