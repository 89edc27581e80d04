/*
 * Describes an image upload request; the capture time defaults to when the object is built, and
 * checksum is the only argument without a default.
 */
package com.lantalor.kolekti.data.annotation.networking

data class ImageRequestApiModel(
    var externalImageId: String? = null,
    var captureTimestamp: Long? = System.currentTimeMillis(),
    var originalFilename: String? = null,
    val metadataVersion: String = "2020-11-30",
    var mimeType : String? = null,
    var metadata: MetadataRequestApiModel? = null,
    var checksum : String,
)
