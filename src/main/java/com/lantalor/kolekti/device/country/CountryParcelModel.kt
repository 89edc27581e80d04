/*
 * Carries a country's name and code through an Android Parcel and converts it to the domain
 * CountryEntity.
 */
package com.lantalor.kolekti.device.country

import android.os.Parcel
import android.os.Parcelable
import com.lantalor.kolekti.domain.country.CountryEntity

data class CountryParcelModel(val name: String, val code: String): Parcelable {

    /**
     * Reads name then code, the same order writeToParcel writes them; if either string reads back
     * as null, the !! throws.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!
    )

    fun toEntity() = CountryEntity(name, code)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(code)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<CountryParcelModel> {

        override fun createFromParcel(parcel: Parcel) = CountryParcelModel(parcel)

        override fun newArray(size: Int): Array<CountryParcelModel?> = arrayOfNulls(size)
    }
}
