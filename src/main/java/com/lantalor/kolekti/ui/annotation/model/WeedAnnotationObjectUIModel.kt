/*
 * Wraps an AnnotationWeedObjectEntity for the UI, with weed identification as the default type,
 * and lets it pass through a Parcel. The Parcel constructor must read fields in exactly the order
 * writeToParcel writes them: base fields, the base annotation object, then category, growth stage
 * and camera view, then x and y. A missing position is stored as -1 for both coordinates. toEntity
 * returns a copy stamped with the model's type. equals and hashCode add the wrapped entity to the
 * base comparison.
 */
package com.lantalor.kolekti.ui.annotation.model

import android.os.Parcel
import android.os.Parcelable
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.annotation.PositionEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationWeedObjectEntity

class WeedAnnotationObjectUIModel(
    id: Int,
    type: AnalysisType = AnalysisType.WEED_IDENTIFICATION,
    color: Int,
    annotationObject: AnnotationWeedObjectEntity = AnnotationWeedObjectEntity()
) : PositionBaseAnnotationObjectUIModel<AnnotationWeedObjectEntity>(id, type, annotationObject, color) {

    override fun getPosition(): PositionEntity? =  annotationObject.position

    /**
     * The colour border is shown only when the weed has a position.
     */
    override fun showColorBorder(): Boolean = annotationObject.position != null

    override fun clone(): WeedAnnotationObjectUIModel = WeedAnnotationObjectUIModel(
        id, type, color, annotationObject.clone()
    )

    /**
     * algorithmType is set on the clone, so the held annotationObject keeps its own value.
     */
    override fun toEntity(): AnnotationWeedObjectEntity =
        annotationObject.clone().apply {
            algorithmType = this@WeedAnnotationObjectUIModel.type
        }

    /**
     * The constructor reads id, type label and color first, so super.writeToParcel must write
     * exactly those three in that order. readString()!! throws if the type label was written as
     * null. The delegated call starts from the default empty entity, which the body then fills.
     */
    constructor(parcel: Parcel) : this(
        id = parcel.readInt(),
        type = AnalysisType.fromLabel(parcel.readString()!!),
        color = parcel.readInt()
    ) {
        readAnnotationObjectParcel(parcel)
        annotationObject.apply {
            category = parcel.readString()
            growthStage = parcel.readString()
            cameraView = parcel.readString()
        }
        // Any negative coordinate means no position. For example, writing (3.5, -2) reads back as
        // null, not as a point.
        parcel.readFloat().let { x ->
            parcel.readFloat().let { y ->
                annotationObject.position = if (x < 0f || y < 0f) null else PositionEntity(x, y)
            }
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)
        writeAnnotationObjectToParcel(parcel, flags)
        parcel.writeString(annotationObject.category)
        parcel.writeString(annotationObject.growthStage)
        parcel.writeString(annotationObject.cameraView)
        // -1 stands for a null position, and y must follow x because the constructor reads them in
        // that order.
        parcel.writeFloat(annotationObject.position?.x ?: -1f)
        parcel.writeFloat(annotationObject.position?.y ?: -1f)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<WeedAnnotationObjectUIModel> {
        override fun createFromParcel(parcel: Parcel): WeedAnnotationObjectUIModel {
            return WeedAnnotationObjectUIModel(parcel)
        }

        override fun newArray(size: Int): Array<WeedAnnotationObjectUIModel?> {
            return arrayOfNulls(size)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        if (!super.equals(other)) return false

        other as WeedAnnotationObjectUIModel

        // hashCode mixes in this same field, so equal models hash alike.
        if (annotationObject != other.annotationObject) return false

        return true
    }

    override fun hashCode(): Int {
        var result = super.hashCode()
        result = 31 * result + annotationObject.hashCode()
        return result
    }
}
