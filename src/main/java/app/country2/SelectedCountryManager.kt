package app.country2

import com.lantalor.kolekti.domain.country.CountryEntity
import io.reactivex.BackpressureStrategy
import io.reactivex.Completable
import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.rxkotlin.toCompletable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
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
    private val selectedCountrySubject: BehaviorSubject<CountryEntity> = BehaviorSubject.create()

    private var currentCountry: CountryEntity? = null

    init {
        // A country saved earlier is pushed at construction, so observers start from it. With none
        // saved, nothing is pushed.
        val selectedCountryId = preferencesRepository.getCountry()
        currentCountry = selectedCountryId
        selectedCountryId?.let { selectedCountrySubject.onNext(it) }
    }

    /**
     * Obserwuj wybrany kraj jako Flowable (strategia LATEST)
     */
    fun getSelectedCountry(): Flowable<CountryEntity> {
        return selectedCountrySubject.toFlowable(BackpressureStrategy.LATEST)
    }

    /**
     * Pobierz listę dostępnych krajów (subskrypcja na wątku IO)
     */
    fun getAvailableCountries(): Single<List<CountryEntity>> {
        return countryRepository.fetchCountries()
            .subscribeOn(Schedulers.io())
    }

    /**
     * Wybierz nowy kraj - zapisuje go w preferencjach i powiadamia obserwatorów
     * w chwili subskrypcji.
     */
    fun selectCountry(country: CountryEntity): Completable {
        return {
            // Choosing a country also marks login as ALL_DONE, in the same step as saving it.
            preferencesRepository.setCountry(country)
            preferencesRepository.setLoginState(LoginState.ALL_DONE)

            currentCountry = country
            selectedCountrySubject.onNext(country)
        }.toCompletable()
    }

    /**
     * Ręcznie ustawia kraj bez zapisu w preferencjach
     */
    fun setSelectedCountry(country: CountryEntity) {
        // Unlike selectCountry, this leaves currentCountry and preferences unchanged, so a restart
        // brings back the saved country.
        selectedCountrySubject.onNext(country)
    }
}
