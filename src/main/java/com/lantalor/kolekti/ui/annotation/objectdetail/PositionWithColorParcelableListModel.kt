/*
 * Wraps a list of PositionWithColor so the whole list travels as one Parcelable: writeToParcel
 * writes it as a typed list, and CREATOR rebuilds it through the Parcel constructor. That
 * constructor reads the items back with PositionWithColor.CREATOR in the same order.
 */
package com.lantalor.kolekti.ui.annotation.objectdetail

import android.os.Parcel
import android.os.Parcelable
import com.lantalor.kolekti.ui.widget.positionmark.PositionWithColor

class PositionWithColorParcelableListModel(var list: List<PositionWithColor> = emptyList()) : Parcelable {
    // readTypedList fills the given list in place, so it has to be mutable
    constructor(parcel: Parcel) : this(mutableListOf()) {
        parcel.readTypedList(list, PositionWithColor.CREATOR)
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // The item count and the items are written here, and the Parcel constructor must read them
        // back in exactly this order.
        parcel.writeTypedList(list)
    }

    companion object CREATOR : Parcelable.Creator<PositionWithColorParcelableListModel> {
        override fun createFromParcel(parcel: Parcel): PositionWithColorParcelableListModel {
            return PositionWithColorParcelableListModel(parcel)
        }

        override fun newArray(size: Int): Array<PositionWithColorParcelableListModel?> {
            return arrayOfNulls(size)
        }
    }
}
