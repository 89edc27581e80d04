/*
 * Loads the available countries and tracks the selected one for the list screen, exposing both,
 * plus loading and error flags, as observable fields for data binding. All subscriptions share one
 * composite that is disposed in onCleared. Picking a row hands the country to the manager and
 * navigates back.
 */
package com.lantalor.kolekti.ui.login.country.list

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.lantalor.kolekti.domain.country.CountryEntity
import app.country2.SelectedCountryManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import routing.AnnotationRouter
import timber.log.Timber

class CountryListViewModel(
    val countryInteractor: SelectedCountryManager,
    baseRouter: AnnotationRouter
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Starts as an empty list so bindings have a value before the first load finishes.
     */
    val countryList = ObservableField<List<CountryEntity>>(emptyList())
    val selectedCountry = ObservableField<CountryEntity>()

    val isLoading = ObservableBoolean(false)
    val isError = ObservableBoolean(false)

    init {
        loadCountries()

        countryInteractor.getSelectedCountry()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ selectedCountry.set(it) }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    /**
     * Resets the error flag before loading so a retry hides the previous error. Success and
     * failure both clear isLoading.
     */
    fun loadCountries() {
        isError.set(false)
        isLoading.set(true)

        countryInteractor
            .getAvailableCountries()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                countryList.set(it)
                isLoading.set(false)
            }, {
                isError.set(true)
                isLoading.set(false)
                Timber.e(it)
            }).addTo(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.dispose()

        super.onCleared()
    }

    /**
     * Captures the constructor parameter baseRouter, which is not kept as a property.
     */
    val onCountrySelected: (CountryEntity) -> Unit = { country ->
        countryInteractor.setSelectedCountry(country)
        baseRouter.navigateBack()
    }
}
