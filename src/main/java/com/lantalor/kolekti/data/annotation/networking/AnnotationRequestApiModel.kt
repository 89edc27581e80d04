/*
 * Request body pairing an algorithm type with data entries and images; dataVersion has a fixed
 * default.
 */
package com.lantalor.kolekti.data.annotation.networking

data class AnnotationRequestApiModel(
    var algorithmType: String? = null,
    val dataVersion: String = "2021-02-03",
    var data: List<DataRequestApiModel>? = null,
    var images: List<ImageRequestApiModel>? = null
)
