/*
 * Back-press and navigation logic shared by the login activity and its fragments. When
 * shouldLogoutOnBackPress is set, a back press starts a logout and consumes the press.
 * skipToCountry sends the router straight to country selection. Logout subscriptions are collected
 * and disposed in onCleared.
 */
package com.lantalor.kolekti.ui.login

import androidx.lifecycle.ViewModel
import io.reactivex.rxkotlin.addTo
import timber.log.Timber
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import app.logout.LogoutService
import routing.AnnotationRouter

class LoginSharedViewModel(
        val baseRouter: AnnotationRouter,
        val logoutInteractor: LogoutService
) : ViewModel() {

    /**
     * LoginFragment resets this to false on every resume.
     */
    var shouldLogoutOnBackPress = false

    private val compositeDisposable = CompositeDisposable()

    fun backPressed(): Boolean {
        // Returns true at once, before logout finishes; on error only a log line is written and
        // the flag stays true, so the next back press starts logout again.
        return if (shouldLogoutOnBackPress) {
            val disposable = logoutInteractor.logout()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({
                        // Cleared before navigating up, so a later back press is not taken as
                        // another logout.
                        shouldLogoutOnBackPress = false
                        baseRouter.navigateUp()
                        Timber.d("User logged out")
                    }, { error ->
                        Timber.e(error, "Logout failed")
                    })

            disposable.addTo(compositeDisposable)

            true
        } else {
            false
        }
    }

    fun skipToCountry() {
        val navigationAction = LoginFragmentDirections.loginToCountrySelect()
        baseRouter.navigate(navigationAction)
    }

    override fun onCleared() {
        compositeDisposable.dispose()

        super.onCleared()
    }
}
