/*
 * Picks the first screen as soon as the view model is constructed, so routing runs once per
 * creation. NEED_LOGIN and NEED_COUNTRY_SELECT both lead to login and differ only in the boolean
 * passed; every other login state goes to main.
 */
package com.lantalor.kolekti.ui.splash

import androidx.lifecycle.ViewModel
import login.LoginRouter
import preferences.LoginState
import preferences.UserPreferencesRepository
import app.logout.LogoutRouter

class SplashViewModel(
    val logoutRouter: LogoutRouter,
    val loginRouter: LoginRouter,
    val userPreferencesRepository: UserPreferencesRepository
) : ViewModel() {

    init {
        navigateToLoginOrMain()
    }

    private fun navigateToLogin(isLoggedIn: Boolean) {
        // Logout routing is disabled before the login navigation call, so the order of these two
        // calls is kept.
        logoutRouter.setEnabled(false)
        logoutRouter.navigateToLogin(isLoggedIn)
    }

    private fun navigateToLoginOrMain() {
        when (userPreferencesRepository.getLoginState()) {
            LoginState.NEED_LOGIN -> navigateToLogin(false)
            LoginState.NEED_COUNTRY_SELECT -> navigateToLogin(true)
            else -> navigateToMain()
        }
    }

    private fun navigateToMain() {
        // The skip-animation flag is set before navigating so that the navigation call sees it.
        loginRouter.setSkipAnimation(true)
        loginRouter.navigateToMain()
    }
}
