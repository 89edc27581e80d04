/*
 * Declares fetching the list of countries as a single asynchronous result.
 */
package app.country2

import com.lantalor.kolekti.domain.country.CountryEntity
import io.reactivex.Single

interface CountryRepository {
    fun fetchCountries(): Single<List<CountryEntity>>
}
