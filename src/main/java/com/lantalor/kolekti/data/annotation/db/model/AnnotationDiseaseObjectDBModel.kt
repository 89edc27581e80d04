/*
 * Maps one stored disease annotation row to the domain AnnotationDiseaseObjectEntity. The columns
 * that every annotation kind shares come from BaseAnnotationDBModel. This class adds the disease
 * id, a flat crop code and name, the plant part and an infestation level. Each toEntity call
 * builds a new entity, copying plain values and rebuilding nested objects from their columns.
 */
package com.lantalor.kolekti.data.annotation.db.model

import app.livedata.letAllOrNull
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.annotation.model.AnnotationDiseaseObjectEntity
import com.lantalor.kolekti.domain.country.CountryEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity
import com.lantalor.kolekti.domain.weldevo.SimpleWeldeVoEntity
import eppo.PlantPart

class AnnotationDiseaseObjectDBModel:BaseAnnotationDBModel() {
    var annotationDiseaseId:Long? = null

    var cropWeldeVoName:String? = null
    var cropWeldeVoValue:String? = null
    var plantPart:PlantPart? = null
    var infestationLevel:Int? = null

    override fun toEntity(): AnnotationDiseaseObjectEntity {
        val result = AnnotationDiseaseObjectEntity()

        result.annotationId = annotationId
        result.annotationDiseaseId = annotationDiseaseId
        result.photoId = photoId
        // Only the code is stored, so the three other WeldeVoEntity fields always come back null.
        result.weldeVo = this.weldeVo?.let { WeldeVoEntity(it, null, null, null) }
        result.algorithmType = this.algorithmType?.let { AnalysisType.fromLabel(it) }
        result.country = this.countryCode.letAllOrNull(this.countryName)
        { countryCode, countryName -> CountryEntity(countryName, countryCode) }

        // The crop is built only when its code column is set, and the name may still be null: a
        // row with value "A" and no name gives SimpleWeldeVoEntity("A", null).
        result.crop= this.cropWeldeVoValue?.let { SimpleWeldeVoEntity(it, cropWeldeVoName) }
        result.plantPart = plantPart

        result.infestationLevel = this.infestationLevel

        return result
    }
}
