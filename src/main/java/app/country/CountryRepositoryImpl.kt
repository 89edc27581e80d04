/*
 * Fetches the country list from the network service and converts each item to a domain entity,
 * keeping the service's order and passing its errors through.
 */
package app.country

import app.country2.CountryRepository
import app.network.KolektiService
import com.lantalor.kolekti.domain.country.CountryEntity
import io.reactivex.Single

class CountryRepositoryImpl(
    private val kolektiService: KolektiService
) : CountryRepository {

    override fun fetchCountries(): Single<List<CountryEntity>> {
        return kolektiService.fetchCountries()
            .map { list -> list.map { it.toEntity() } }
    }
}
