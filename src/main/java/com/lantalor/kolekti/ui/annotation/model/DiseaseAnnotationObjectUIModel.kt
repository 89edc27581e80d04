/*
 * Carries a disease annotation through an Android Parcel and hands it back as a domain entity.
 * writeToParcel and the Parcel constructor walk the same sequence: id, type label, four eppo code
 * strings, plant part label, infestation level, then the crop. clone, equals and hashCode cover
 * annotationObject on top of the base id and type.
 */
package com.lantalor.kolekti.ui.annotation.model

import android.os.Parcel
import android.os.Parcelable
import app.livedata.letAllOrElse2
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.annotation.model.AnnotationDiseaseObjectEntity
import com.lantalor.kolekti.domain.weldevo.SimpleWeldeVoEntity
import eppo.PlantPart
import logging.Logger

class DiseaseAnnotationObjectUIModel(
    id: Int,
    type: AnalysisType = AnalysisType.DISEASE_IDENTIFICATION,
    annotationObject: AnnotationDiseaseObjectEntity = AnnotationDiseaseObjectEntity()
) :
    BaseAnnotationObjectUIModel<AnnotationDiseaseObjectEntity>(id, type, annotationObject) {

    /**
     * Starts from a fresh default entity, then overwrites its fields in the order writeToParcel
     * wrote them; a null type label throws at the !! operator.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        AnalysisType.fromLabel(parcel.readString()!!)
    ) {
        readAnnotationObjectParcel(parcel)
        parcel.readString()?.let { annotationObject.plantPart = PlantPart.fromLabel(it) }
        // A stored -1, or any negative int, reads back as null, so a level of 0 survives but a
        // negative level does not.
        parcel.readInt().let { annotationObject.infestationLevel = if (it < 0) null else it }
        // A null first string means no crop was written and nothing follows; otherwise the next
        // string is the crop's primaryName.
        parcel.readString()?.let {
            val primaryName = parcel.readString()
            annotationObject.crop = SimpleWeldeVoEntity(it, primaryName)
        }
    }

    override fun toEntity(): AnnotationDiseaseObjectEntity {
        // algorithmType is set on the clone, not on annotationObject.
        val clone = annotationObject.clone()
        clone.algorithmType = type
        return clone
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        writeAnnotationObjectToParcel(parcel, flags)

        parcel.writeString(annotationObject.plantPart?.label)
        parcel.writeInt(annotationObject.infestationLevel ?: -1)
        // Crop takes one null string when absent, or two strings when present; the logging branch
        // below also writes one null, matching the constructor's conditional read.
        if (annotationObject.crop == null) parcel.writeString(null)
        annotationObject.crop?.let {
            letAllOrElse2(it.weldeVo, it.primaryName, { weldeVo, primaryName ->
                parcel.writeString(weldeVo)
                parcel.writeString(primaryName)
            }, { weldeVo, primaryName ->
                Logger.log("At least one of crop properties is null - weldeVo: $weldeVo, primaryName: $primaryName")
                parcel.writeString(null)
            })
        }
    }

    override fun clone(): DiseaseAnnotationObjectUIModel {
        return DiseaseAnnotationObjectUIModel(id, type, annotationObject.clone())
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as DiseaseAnnotationObjectUIModel

        if (annotationObject != other.annotationObject) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + annotationObject.hashCode()
        return result
    }

    /**
     * Naming the companion CREATOR gives the class the static CREATOR field that Parcelable
     * readers look up.
     */
    companion object CREATOR : Parcelable.Creator<DiseaseAnnotationObjectUIModel> {
        override fun createFromParcel(parcel: Parcel): DiseaseAnnotationObjectUIModel {
            return DiseaseAnnotationObjectUIModel(parcel)
        }

        override fun newArray(size: Int): Array<DiseaseAnnotationObjectUIModel?> {
            return arrayOfNulls(size)
        }
    }

}
