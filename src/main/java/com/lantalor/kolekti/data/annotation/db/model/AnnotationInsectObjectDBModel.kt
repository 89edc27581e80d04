package com.lantalor.kolekti.data.annotation.db.model

import app.livedata.letAllOrNull
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.annotation.model.AnnotationInsectObjectEntity
import com.lantalor.kolekti.domain.country.CountryEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity

/**
 * Database row for an insect annotation. It is the source of the yellow-trap entity's fields.
 */
class AnnotationInsectObjectDBModel:BaseAnnotationDBModel() {
    var annotationInsectId:Long? = null

    var cropWeldeVo:String? = null

    var count:Int? = null

    override fun toEntity():AnnotationInsectObjectEntity{
        val result = AnnotationInsectObjectEntity()

        result.annotationId = annotationId
        result.annotationInsectId = annotationInsectId

        result.photoId = photoId
        // The stored code is rebuilt with null for the remaining WeldeVoEntity fields.
        result.weldeVo = this.weldeVo?.let { WeldeVoEntity(it, null, null, null) }
        result.algorithmType = this.algorithmType?.let { AnalysisType.fromLabel(it) }
        result.country = this.countryCode.letAllOrNull(this.countryName)
        { countryCode, countryName -> CountryEntity(countryName, countryCode) }

        result.count = this.count

        // When there is no crop code, result.cropWeldeVo is not assigned and keeps whatever
        // AnnotationInsectObjectEntity sets by default.
        cropWeldeVo?.let {
            result.cropWeldeVo = WeldeVoEntity(it, null, null, null)
        }

        return result
    }
}
