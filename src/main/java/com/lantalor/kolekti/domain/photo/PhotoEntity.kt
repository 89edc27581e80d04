package com.lantalor.kolekti.domain.photo

/**
 * A local Photo file
 */
data class PhotoEntity(
    val id: Long?,
    var imageUID: String? = null,
    var annotationUID: String? = null,
    var uploadURI: String? = null,
    var path: String,
    val timestamp: Long,
    var gpsLatitude: Double? = null,
    var gpsLongitude: Double? = null,
    var gpsAltitude: Double? = null,
    var verticalPrecisionRadius: Float? = null,
    var horizontalPrecisionRadius: Float? = null,
)
