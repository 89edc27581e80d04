/*
 * Carries a country's name and code and copies both, in order, into a CountryEntity.
 */
package com.lantalor.kolekti.data.country

import com.lantalor.kolekti.domain.country.CountryEntity

data class CountryApiModel(
    val name: String,
    val code: String
) {
    fun toEntity(): CountryEntity {
        return CountryEntity(
            name,
            code
        )
    }
}
