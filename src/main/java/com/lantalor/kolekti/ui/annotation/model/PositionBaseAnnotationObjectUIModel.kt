package com.lantalor.kolekti.ui.annotation.model

import android.os.Parcel
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.annotation.PositionEntity
import com.lantalor.kolekti.domain.annotation.model.AnnotationEntity

/**
 * A abstract class for annotation types that have a color and a position
 *
 * @see BaseAnnotationObjectUIModel For further information
 */
abstract class PositionBaseAnnotationObjectUIModel<T : AnnotationEntity>(
    id: Int,
    type: AnalysisType,
    annotationObject: T,
    var color: Int
) : BaseAnnotationObjectUIModel<T>(id, type, annotationObject) {

    /**
     * Returns null unless a subclass supplies a position.
     */
    open fun getPosition(): PositionEntity? = null

    /**
     * color follows id and type in the parcel. A reading constructor must take it right after
     * those two.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        super.writeToParcel(parcel, flags)

        parcel.writeInt(color)
    }

    /**
     * A shallow copy, so color is copied and annotationObject is shared.
     */
    public override fun clone(): Any {
        return super.clone()
    }
}
