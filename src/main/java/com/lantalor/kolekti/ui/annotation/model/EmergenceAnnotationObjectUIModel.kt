/*
 * Lets an emergence annotation travel through a Parcel and come back out as a domain entity.
 * toEntity hands out a clone stamped with this model's type, and clone, equals and hashCode also
 * cover annotationObject besides id and type.
 */
package com.lantalor.kolekti.ui.annotation.model

import android.os.Parcel
import android.os.Parcelable
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.annotation.model.AnnotationEmergenceObjectEntity

/**
 * An emergence annotation. Its parcel holds the base fields, the eppo code and the growth stage.
 */
class EmergenceAnnotationObjectUIModel(id: Int,
                                       type: AnalysisType = AnalysisType.EMERGENCE_ANALYSIS,
                                       annotationObject: AnnotationEmergenceObjectEntity = AnnotationEmergenceObjectEntity())
    : BaseAnnotationObjectUIModel<AnnotationEmergenceObjectEntity>(id, type, annotationObject) {

    /**
     * Reads id and type label first, then the eppo code fields and the growth stage, matching writeToParcel.
     */
    constructor(parcel: Parcel) : this(
        parcel.readInt(),
        AnalysisType.fromLabel(parcel.readString()!!)
    ) {
        // If the code, primaryName or secondaryName string is null, the default entity keeps its
        // own weldeVo.
        readAnnotationObjectParcel(parcel)
        // -1 stands for a null growthStage.
        parcel.readInt().let { annotationObject.growthStage = if (it < 0) null else it }
    }

    override fun toEntity(): AnnotationEmergenceObjectEntity {
        val clone = annotationObject.clone()
        clone.algorithmType = type
        return clone
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        writeAnnotationObjectToParcel(parcel, flags)
        // A growth stage of 7 is written as 7; null is written as -1, which the constructor maps
        // back to null.
        parcel.writeInt(annotationObject.growthStage ?: -1)
    }

    /**
     * Builds a new model around annotationObject.clone() instead of relying on the base class's
     * Object.clone field copy, and returns the concrete type so no cast is needed.
     */
    override fun clone(): EmergenceAnnotationObjectUIModel {
        return EmergenceAnnotationObjectUIModel(id, type, annotationObject.clone())
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Two models are equal only with the same class, id, type and an equal annotationObject;
     * hashCode mixes the same values, so equal models hash alike.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as EmergenceAnnotationObjectUIModel

        if (annotationObject != other.annotationObject) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + annotationObject.hashCode()
        return result
    }

    companion object CREATOR : Parcelable.Creator<EmergenceAnnotationObjectUIModel> {
        override fun createFromParcel(parcel: Parcel): EmergenceAnnotationObjectUIModel {
            return EmergenceAnnotationObjectUIModel(parcel)
        }

        override fun newArray(size: Int): Array<EmergenceAnnotationObjectUIModel?> {
            return arrayOfNulls(size)
        }
    }

}
