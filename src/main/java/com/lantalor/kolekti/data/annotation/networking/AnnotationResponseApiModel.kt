/*
 * Response body holding optional image results and a required uuid.
 */
package com.lantalor.kolekti.data.annotation.networking

data class AnnotationResponseApiModel(
    var images: List<ImageResponseApiModel>? = null,
    var uuid: String,
)
