/*
 * Watches auth state changes and, for each one seen while preferences say the user is logged in,
 * runs the logout service on an io thread and then routes to the login screen on the main thread.
 * Routing is enabled as soon as the presenter is built.
 */
package app.auth2

import android.annotation.SuppressLint
import app.logout.LogoutRouter
import app.logout.LogoutService
import errors.AuthStateChange
import io.reactivex.Maybe
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import preferences.UserPreferencesRepository
import timber.log.Timber

class LogoutPresenter(
    private val authRepository: AuthRepository,
    private val logoutInteractor: LogoutService,
    private val logoutRouter: LogoutRouter,
    private val userPreferencesRepository: UserPreferencesRepository,
) {


    private fun isUserLoggedIn(it: AuthStateChange): Boolean = userPreferencesRepository.isUserLoggedIn()

    private fun performLogout(it: AuthStateChange) {
        // Blocks the io thread until logout finishes; an error thrown here becomes the Maybe's
        // error.
        logoutInteractor.logout().blockingAwait()
    }

    private fun onLogoutComplete(unit: Unit) {
        logoutRouter.navigateToLogin()
    }

    init {
        logoutRouter.setEnabled(true)
    }

    private fun logError(e: Throwable) {
        Timber.e(e)
    }

    @SuppressLint("CheckResult")
    fun logout() {
        // A failed logout is logged and becomes an empty Maybe, so that event never navigates but
        // the stream keeps running; a success emits Unit and navigates.
        authRepository.getAuthState().subscribeOn(Schedulers.io())
            .filter { isUserLoggedIn(it) }
            .flatMapMaybe { event ->
                Maybe.fromCallable { performLogout(event) }
                    .doOnError { logError(it) }
                    .onErrorComplete()
            }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ onLogoutComplete(it) }, { logError(it) })
    }
}
