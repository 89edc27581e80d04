/*
 * Data entry that carries only a country code and adds no fields.
 */
package com.lantalor.kolekti.data.annotation.networking

class EmptyRequestApiModel(
    countryCode: String? = null
) : DataRequestApiModel(countryCode)
