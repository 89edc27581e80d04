/*
 * Holds optional GPS coordinates, WGS84 altitude and accuracy values for a request body, each
 * serialized by Gson under the key in its @SerializedName.
 */
package com.lantalor.kolekti.data.annotation.networking

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, and Gson leaves null fields out of the JSON unless serializeNulls
 * is set.
 */
data class MetadataRequestApiModel(
    @Expose
    @SerializedName("gpsLatitude")
    var gpsLatitude: Double? = null,
    @Expose
    @SerializedName("gpsLongitude")
    var gpsLongitude: Double? = null,
    @Expose
    @SerializedName("gpsAltitudeWGS84")
    var gpsAltitudeWGS84: Double? = null,
    @Expose
    @SerializedName("verticalAccuracyWGS84")
    var verticalAccuracyWGS84: Double? = null,
    @Expose
    @SerializedName("horizontalAccuracy")
    var horizontalAccuracy: Double? = null
) {

}
