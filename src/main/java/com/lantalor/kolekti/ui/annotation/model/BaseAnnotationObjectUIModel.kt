package com.lantalor.kolekti.ui.annotation.model

import android.os.Parcel
import android.os.Parcelable
import com.lantalor.kolekti.domain.AnalysisType
import com.lantalor.kolekti.domain.annotation.model.AnnotationEntity
import com.lantalor.kolekti.domain.weldevo.WeldeVoEntity

/**
 * The base class for a [AnnotationEntity] for use in an UI context.
 */
abstract class BaseAnnotationObjectUIModel<T : AnnotationEntity>(
    val id: Int,
    val type: AnalysisType,
    val annotationObject: T
) : Parcelable, Cloneable {

    /**
     * Maps this parcel object model to the base domain object [AnnotationEntity].
     *
     * @return The data object the abstract class defines in @param T
     */
    abstract fun toEntity(): T

    /**
     * Method to hint the components that create the view, if the color border (if present) should be shown visually.
     *
     * Subclasses may override this, else always false
     *
     * @return True if the color hint should be shown visually, default=false
     */
    open fun showColorBorder() = false

    /**
     * Makes [Object.clone] public.
     **/
    public override fun clone(): Any {
        // Object.clone gives a shallow copy, so the copy shares the same annotationObject
        // instance.
        return super.clone()
    }

    /**
     * Equality here covers only id and type. Subclasses add annotationObject, and the class check
     * keeps different model types from ever being equal.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BaseAnnotationObjectUIModel<*>

        if (id != other.id) return false
        if (type != other.type) return false

        return true
    }

    override fun hashCode(): Int {
        var result = id
        result = 31 * result + type.hashCode()
        return result
    }

    /**
     * Writes the eppo code fields of [annotationObject] to the [Parcel].
     */
    protected fun writeAnnotationObjectToParcel(parcel: Parcel, flags: Int) {
        // These four strings must be written in the same order that readAnnotationObjectParcel
        // reads them. A null weldeVo writes four nulls.
        parcel.writeString(annotationObject.weldeVo?.weldeVo)
        parcel.writeString(annotationObject.weldeVo?.imageUrl)
        parcel.writeString(annotationObject.weldeVo?.primaryName)
        parcel.writeString(annotationObject.weldeVo?.secondaryName)
    }

    /**
     * Reads the eppo code from a [Parcel] and sets it on [annotationObject].
     */
    protected fun readAnnotationObjectParcel(parcel: Parcel) {
        val weldeVo = parcel.readString()
        val weldeVoImageUrl = parcel.readString()
        val primaryName = parcel.readString()
        val secondaryName = parcel.readString()
        // imageUrl may be null. If any of the other three is missing, annotationObject keeps
        // whatever weldeVo it already had.
        if (weldeVo != null && primaryName != null && secondaryName != null) {
            annotationObject.weldeVo = WeldeVoEntity(weldeVo, weldeVoImageUrl, primaryName, secondaryName)
        }
    }

    /**
     * Writes id then the type label. The subclass parcel constructors read these first, and they
     * require a non-null label.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(type.label)

        // Read and set "BaseAnnotationObjectUIModel" in implementing class to be constructor consistent
    }
}
