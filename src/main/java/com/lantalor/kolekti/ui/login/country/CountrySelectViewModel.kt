/*
 * Holds the country choice for the selection screen and mirrors it into observable fields for data
 * binding. On creation it subscribes to the manager's selected-country stream, so each emission
 * replaces the current selection. openList moves to the list screen, and saveAndContinue persists
 * the choice and then routes to the main screen.
 */
package com.lantalor.kolekti.ui.login.country

import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.ViewModel
import com.lantalor.kolekti.domain.country.CountryEntity
import app.country2.SelectedCountryManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.rxkotlin.addTo
import login.LoginRouter
import routing.AnnotationRouter
import timber.log.Timber

class CountrySelectViewModel(
    private val baseRouter: AnnotationRouter,
    private val loginRouter: LoginRouter,
    private val countryInteractor: SelectedCountryManager
) : ViewModel() {

    private val compositeDisposable = CompositeDisposable()

    /**
     * Kept apart from compositeDisposable so that a new save can cancel only the previous one. For
     * that reason onCleared disposes it separately.
     */
    var savingDisposable: Disposable? = null

    /**
     * Setting null clears isCountrySelected but leaves selectedCountryName holding the last name.
     */
    var selectedCountry: CountryEntity? = null
        set(value) {
            field = value
            isCountrySelected.set(value != null)

            if (value != null) {
                selectedCountryName.set(value.name)
            }
        }

    val selectedCountryName = ObservableField<String>()
    val isCountrySelected = ObservableBoolean(false)

    init {
        countryInteractor.getSelectedCountry()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ selectedCountry = it }, { Timber.e(it) })
            .addTo(compositeDisposable)
    }

    override fun onCleared() {
        compositeDisposable.dispose()
        savingDisposable?.dispose()

        super.onCleared()
    }

    fun openList() {
        baseRouter.navigate(CountrySelectFragmentDirections.countrySelectToList())
    }

    fun saveAndContinue() {
        savingDisposable?.dispose()
        // Requires a non-null selection. Navigation runs on the main thread only after the save
        // completes, and failures are only logged.
        savingDisposable = countryInteractor.selectCountry(selectedCountry!!)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                loginRouter.navigateToMain()
            }, { Timber.e(it) })
    }
}
