/*
 * Base for per-annotation data entries, each carrying an optional country code.
 */
package com.lantalor.kolekti.data.annotation.networking

abstract class DataRequestApiModel(
    open var countryCode: String? = null,
)
