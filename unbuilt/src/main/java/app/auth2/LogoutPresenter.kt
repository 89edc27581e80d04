package app.auth2

import android.annotation.SuppressLint
import app.logout.LogoutRouter
import app.logout.LogoutService
import errors.AuthStateChange
import preferences.UserPreferencesRepository

class LogoutPresenter(
    private val authRepository: AuthRepository,
    private val logoutInteractor: LogoutService,
    private val logoutRouter: LogoutRouter,
    private val userPreferencesRepository: UserPreferencesRepository,
) {


    /**
     * The click event is ignored; only the stored login flag decides.
     */
    private fun isUserLoggedIn(it: AuthStateChange): Boolean = userPreferencesRepository.isUserLoggedIn()

    /**
     * The click event is unused here.
     */
    private fun performLogout(it: AuthStateChange) {
        logoutInteractor.logout().d()
    }

    private fun onLogoutComplete(unit: Unit) {
        logoutRouter.navigateToLogin()
    }

    init {
        logoutRouter.setEnabled(true)
    }

    private fun logError(e: Throwable) {
        fa.a_2.c(e)
    }

    /**
     * The chain's result is not kept, so the CheckResult lint warning is suppressed.
     */
    @SuppressLint("CheckResult")
    fun logout() {
        authRepository.getAuthState().E(g9.a_2.c())
            .k { isUserLoggedIn(it) }
            .t { performLogout(it) }
            .v(l8.a_2.a())
            .B({ onLogoutComplete(it) }, { logError(it) })
    }
}
