/*
 * Stores a locally saved picture with its upload URI, annotation reference, GPS fix, precision
 * values and capture time as a Room row in the photos table. As a Parcelable, writeToParcel and
 * the parcel constructor share one fixed field order, and CREATOR rebuilds instances;
 * convertToModel and ParcelCreator.fromModel translate to and from the domain PhotoEntity.
 */
package com.lantalor.kolekti.data.photo

import android.os.Parcel
import android.os.Parcelable
import androidx.room.Entity
import com.lantalor.kolekti.domain.photo.PhotoEntity

/**
 * This class describes an app picture in the database
 */
@Entity(tableName = "photos")
open class PhotoDBEntity : Parcelable {

    var id: Long? = null
    var imageUId: String? = null
    var uploadURI: String? = null// Remote URI to where the image was uploaded
    var annotationUId: String? = null// The ID of the annotation that references this Photo
    /**
     * lateinit: reading it before a constructor or fromModel assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var path: String//path to where image is saved on local storage
    var gpsLongitude: Double? = null
    var gpsLatitude: Double? = null
    var gpsAltitude: Double? = null
    var verticalPrecision: Float? = null
    var horizontalPrecisionRadius: Float? = null
    var timestamp: Long = System.currentTimeMillis()

    /**
     * Leaves path unset, so only code that assigns path afterwards, such as fromModel or the
     * parcel constructor, may use the instance.
     */
    private constructor() : super()

    /**
     * Constructor
     * @param parcel Parcel
     */
    constructor(parcel: Parcel) : this() {
        // Reads must follow the exact order writeToParcel uses; readValue with as? turns a written
        // null back into null.
        id = parcel.readValue(Long::class.java.classLoader) as? Long
        uploadURI = parcel.readString()
        timestamp = parcel.readLong()
        // A null path in the parcel throws here, since path is non-null.
        path = parcel.readString()!!
        gpsLatitude = parcel.readValue(Double::class.java.classLoader) as? Double
        gpsLongitude = parcel.readValue(Double::class.java.classLoader) as? Double
        gpsAltitude = parcel.readValue(Double::class.java.classLoader) as? Double
        verticalPrecision = parcel.readValue(Float::class.java.classLoader) as? Float
        horizontalPrecisionRadius = parcel.readValue(Float::class.java.classLoader) as? Float
    }

    /**
     * Constructor
     * @param path String
     */
    constructor(path: String) {
        this.timestamp = System.currentTimeMillis()
        this.path = path
    }

    /**
     * This method writes this instance as a Parcel
     * @param parcel Parcel
     * @param flags Int
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // writeValue is used for the nullable boxed fields so null survives the round trip;
        // imageUId and annotationUId are not written, so a copy rebuilt from the parcel has them
        // null.
        parcel.writeValue(this.id)
        parcel.writeString(uploadURI)
        parcel.writeLong(timestamp)
        parcel.writeString(path)
        parcel.writeValue(this.gpsLatitude)
        parcel.writeValue(this.gpsLongitude)
        parcel.writeValue(this.gpsAltitude)
        parcel.writeValue(verticalPrecision)
        parcel.writeValue(horizontalPrecisionRadius)
    }

    /**
     * Field-for-field copy, except that verticalPrecision maps onto verticalPrecisionRadius.
     */
    fun convertToModel() = PhotoEntity(
        id = id,
        imageUID = imageUId,
        uploadURI = uploadURI,
        path = path,
        annotationUID = annotationUId,
        timestamp = timestamp,
        gpsLatitude = gpsLatitude,
        gpsLongitude = gpsLongitude,
        gpsAltitude = gpsAltitude,
        verticalPrecisionRadius = verticalPrecision,
        horizontalPrecisionRadius = horizontalPrecisionRadius
    )

    override fun describeContents() = 0

    class ParcelCreator : Parcelable.Creator<PhotoDBEntity> {
        override fun createFromParcel(parcel: Parcel) = PhotoDBEntity(parcel)

        override fun newArray(size: Int): Array<PhotoDBEntity?> {
            return arrayOfNulls(size)
        }

        /**
         * Builds through the private constructor and assigns every field, path included, so the
         * returned instance never has an uninitialized path.
         */
        fun fromModel(entity: PhotoEntity): PhotoDBEntity {
            val dbEntity = PhotoDBEntity()
            dbEntity.id = entity.id
            dbEntity.imageUId = entity.imageUID
            dbEntity.uploadURI = entity.uploadURI
            dbEntity.annotationUId = entity.annotationUID
            dbEntity.path = entity.path
            dbEntity.gpsLongitude = entity.gpsLongitude
            dbEntity.gpsLatitude = entity.gpsLatitude
            dbEntity.gpsAltitude = entity.gpsAltitude
            dbEntity.verticalPrecision = entity.verticalPrecisionRadius
            dbEntity.horizontalPrecisionRadius = entity.horizontalPrecisionRadius
            dbEntity.timestamp = entity.timestamp
            return dbEntity
        }
    }

    companion object {
        @JvmField
        val CREATOR = ParcelCreator()
    }
}
