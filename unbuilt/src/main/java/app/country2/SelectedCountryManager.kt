package app.country2

import com.lantalor.kolekti.domain.country.CountryEntity
import f9.b_2
import h9.a_2
import j8.f_2
import j8.r_2
import preferences.LoginState
import preferences.UserPreferencesRepository

/**
 * SelectedCountryManager - przechowuje wybrany kraj i udostępnia go obserwatorom.
 *
 * Używa RxJava Subject:
 * - Zmiana kraju natychmiast propaguje się do wszystkich obserwatorów
 * - Można ręcznie ustawiać nowy kraj
 */
class SelectedCountryManager(
    private val preferencesRepository: UserPreferencesRepository,
    private val countryRepository: CountryRepository
) {
    private val selectedCountrySubject: a_2<CountryEntity> = a_2.J()

    private var currentCountry: CountryEntity? = null

    init {
        // A country saved earlier is pushed at construction, so observers start from it. With none
        // saved, nothing is pushed.
        val selectedCountryId = preferencesRepository.getSelectedCountry()
        currentCountry = selectedCountryId
        selectedCountryId?.let { selectedCountrySubject.c(it) }
    }

    /**
     * Obserwuj wybrany kraj jako Flowable (strategia LATEST)
     */
    fun observeSelectedCountry(): f_2<CountryEntity> {
        return selectedCountrySubject.G(j8.a_2.LATEST)
    }

    /**
     * Pobierz listę dostępnych krajów (subskrypcja na wątku IO)
     */
    fun getAvailableCountries(): r_2<List<CountryEntity>> {
        return countryRepository.loadAvailableCountries()
            .p(g9.a_2.c())
    }

    /**
     * Wybierz nowy kraj - zapisuje go w preferencjach i powiadamia obserwatorów
     * w chwili subskrypcji.
     */
    fun selectCountry(country: CountryEntity): j8.b_2 {
        return b_2.a {
            // Choosing a country also marks login as ALL_DONE, in the same step as saving it.
            preferencesRepository.saveSelectedCountry(country)
            preferencesRepository.setLoginState(LoginState.ALL_DONE)

            currentCountry = country
            selectedCountrySubject.c(country)
        }
    }

    /**
     * Ręcznie ustawia kraj bez zapisu w preferencjach
     */
    fun setSelectedCountry(country: CountryEntity) {
        // Unlike selectCountry, this leaves currentCountry and preferences unchanged, so a restart
        // brings back the saved country.
        selectedCountrySubject.c(country)
    }
}
