/*
 * Stores a country's name and code for the database and converts to and from CountryEntity;
 * toEntity returns nullable, combining both fields through letAllOrNull.
 */
package com.lantalor.kolekti.data.annotation.db.model

import app.livedata.letAllOrNull
import com.lantalor.kolekti.domain.country.CountryEntity

data class CountryDBModel(
    val countryName: String?,
    val countryCode: String?,
) {
    companion object {
        fun fromEntity(entity: CountryEntity): CountryDBModel {
            return CountryDBModel(entity.name, entity.code)
        }
    }

    fun toEntity(): CountryEntity? {
        return letAllOrNull(countryName, countryCode) { name, code -> CountryEntity(name, code) }
    }
}
