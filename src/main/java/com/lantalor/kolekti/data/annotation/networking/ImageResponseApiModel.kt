/*
 * Holds the upload and download URLs and the uuid returned for an image.
 */
package com.lantalor.kolekti.data.annotation.networking

data class ImageResponseApiModel(
    val imageUploadUrl: String,
    val imageDownloadUrl: String,
    val uuid: String
)
