/*
 * Wraps an AnnotationWhiteClothObjectEntity for the UI, with white cloth as the default type, and
 * makes it Parcelable. Reading from a Parcel mirrors writeToParcel step by step: base fields, the
 * base annotation object, the growth stage, then the x and y coordinates. A null position is
 * written as -1 for each coordinate, and any negative coordinate reads back as null. clone and
 * toEntity both copy the entity, and toEntity also sets algorithmType to the model's type.
 */
package com.lantalor.kolekti.ui.annotation.model

import android.os.Parcel
import android.os.Parcelable
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.annotation.PositionEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationWhiteClothObjectEntity

class WhiteClothAnnotationObjectUIModel(
    id: Int,
    type: AnalysisType = AnalysisType.WHITE_CLOTH,
    color: Int,
    annotationObject: AnnotationWhiteClothObjectEntity = AnnotationWhiteClothObjectEntity()
) : PositionBaseAnnotationObjectUIModel<AnnotationWhiteClothObjectEntity>(id, type, annotationObject,color) {

    override fun getPosition(): PositionEntity? =  annotationObject.position

    /**
     * The colour border is shown only when a position has been set.
     */
    override fun showColorBorder(): Boolean = annotationObject.position != null

    override fun clone(): WhiteClothAnnotationObjectUIModel = WhiteClothAnnotationObjectUIModel(id, type, color, annotationObject.clone())

    /**
     * The clone receives the model's type, so annotationObject itself is left unchanged.
     */
    override fun toEntity(): AnnotationWhiteClothObjectEntity {
        val obj= annotationObject.clone().apply {
            algorithmType= this@WhiteClothAnnotationObjectUIModel.type
        }
        return obj
    }

    /**
     * The constructor delegates with a default empty entity and then fills it from the Parcel.
     * readString()!! throws if the type label is null.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        type = AnalysisType.fromLabel(parcel.readString()!!),
        color= parcel.readInt(),
    ) {
        readAnnotationObjectParcel(parcel)
        annotationObject.apply {
            growthStage = parcel.readString()
        }
        // For example, (0, 4) restores a point, while (-1, -1) or (2, -0.5) restores null.
        parcel.readFloat().let { x ->
            parcel.readFloat().let { y ->
                annotationObject.position = if (x < 0f || y < 0f) null else PositionEntity(x, y)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        writeAnnotationObjectToParcel(parcel, flags)

        // This must stay between the base object and the coordinates to match the read order.
        parcel.writeString(annotationObject.growthStage)
        parcel.writeFloat(annotationObject.position?.x ?: -1f)
        parcel.writeFloat(annotationObject.position?.y ?: -1f)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WhiteClothAnnotationObjectUIModel> {
        override fun createFromParcel(parcel: Parcel): WhiteClothAnnotationObjectUIModel {
            return WhiteClothAnnotationObjectUIModel(parcel)
        }

        override fun newArray(size: Int): Array<WhiteClothAnnotationObjectUIModel?> {
            return arrayOfNulls(size)
        }
    }

    /**
     * Two models are equal only when they have the same runtime class, pass the base check and
     * hold equal entities.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as WhiteClothAnnotationObjectUIModel

        if (annotationObject != other.annotationObject) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + annotationObject.hashCode()
        return result
    }
}
