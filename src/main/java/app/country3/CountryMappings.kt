/*
 * Converts a country domain entity into its parcel model by copying only its name and code.
 */
package app.country3

import com.lantalor.kolekti.device.country.CountryParcelModel
import com.lantalor.kolekti.domain.country.CountryEntity

/**
 * Extension to map CountryEntity to CountryParcelModel.
 */
fun CountryEntity.toParcelModel(): CountryParcelModel {
    return CountryParcelModel(
        name = this.name,
        code = this.code
    )
}
