/*
 * Maps one stored weed annotation row to the domain AnnotationWeedObjectEntity. Besides the shared
 * BaseAnnotationDBModel columns, it carries camera view, category and growth stage as plain
 * strings. It also holds a nested PositionDBModel, which converts itself with its own toEntity.
 * The text fields are copied as they are, with no checking.
 */
package com.lantalor.kolekti.data.annotation.db.model

import app.livedata.letAllOrNull
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.annotation.model.AnnotationWeedObjectEntity
import com.lantalor.kolekti.domain.country.CountryEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity

class AnnotationWeedObjectDBModel :BaseAnnotationDBModel(){
    var annotationWeedId:Long? = null

    var cameraView:String? = null
    var category:String? = null
    var growthStage:String? = null
    var positionDBModel: PositionDBModel? = null

    override fun toEntity():AnnotationWeedObjectEntity{
        val result = AnnotationWeedObjectEntity()

        result.annotationId = annotationId
        result.annotationWeedId = annotationWeedId

        result.photoId = photoId
        // Only the code is restored; the other WeldeVoEntity fields are null.
        result.weldeVo = this.weldeVo?.let { WeldeVoEntity(it, null, null, null) }
        result.algorithmType = this.algorithmType?.let { AnalysisType.fromLabel(it) }
        // CountryEntity takes the name first and the code second, the reverse of the order in
        // which the columns are read here.
        result.country = this.countryCode.letAllOrNull(this.countryName)
        { countryCode, countryName -> CountryEntity(countryName, countryCode) }

        result.cameraView = this.cameraView
        result.category = this.category
        result.growthStage = this.growthStage

        result.position = positionDBModel?.toEntity()

        return result
    }
}
