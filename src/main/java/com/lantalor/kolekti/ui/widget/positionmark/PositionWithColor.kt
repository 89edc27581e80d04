/*
 * Pairs a fractional image position with a color and makes the pair passable through Android
 * Parcels, with equality based on both fields.
 */
package com.lantalor.kolekti.ui.widget.positionmark

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.ColorInt

import com.lantalor.kolekti.domain.annotation.PositionEntity

class PositionWithColor(
    val positionInPercentage: PositionEntity,
    @ColorInt val color: Int
) : Parcelable {

    /**
     * Reads in the same order that writeToParcel writes: x, then y, then color. Kotlin evaluates
     * the arguments left to right, so the two floats land in the right fields.
     */
    constructor(parcel: Parcel) : this(
        positionInPercentage = PositionEntity(parcel.readFloat(), parcel.readFloat()),
        color = parcel.readInt()
    )

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PositionWithColor) return false

        if (positionInPercentage != other.positionInPercentage) return false
        if (color != other.color) return false

        return true
    }

    override fun hashCode(): Int {
        var result = positionInPercentage.hashCode()
        // Combines both fields, so instances that equals treats as equal share a hash.
        result = 31 * result + color
        return result
    }

    override fun toString(): String {
        return "PositionWithColor(positionInPercentage=$positionInPercentage, color=$color)"
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeFloat(positionInPercentage.x)
        parcel.writeFloat(positionInPercentage.y)
        parcel.writeInt(color)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up the creator by the name CREATOR, which this companion object provides.
     */
    companion object CREATOR : Parcelable.Creator<PositionWithColor> {
        override fun createFromParcel(parcel: Parcel): PositionWithColor {
            return PositionWithColor(parcel)
        }

        override fun newArray(size: Int): Array<PositionWithColor?> {
            return arrayOfNulls(size)
        }
    }
}
