/*
 * Pairs a country's name with its code as one immutable value.
 */
package com.lantalor.kolekti.domain.country

data class CountryEntity(
    val name: String,
    val code: String
)
