package com.lantalor.kolekti.ui.splash

import androidx.lifecycle.ViewModel
import login.LoginRouter
import login.LoginState
import login.UserPreferencesRepository
import app.logout.LogoutRouter

class SplashViewModel(
    val logoutRouter: LogoutRouter,
    val loginRouter: LoginRouter,
    val userPreferencesRepository: UserPreferencesRepository
) : ViewModel() {

    /**
     * Routing runs once, when the view model is created.
     */
    init {
        navigateToLoginOrMain()
    }

    private fun navigateToLogin(isLoggedIn: Boolean) {
        logoutRouter.clearTask(true)
        logoutRouter.openLogin(isLoggedIn)
    }

    private fun navigateToLoginOrMain() {
        // NEED_COUNTRY_SELECT still opens login, but passes true as the logged-in flag. Every
        // other state goes to main.
        when (userPreferencesRepository.getLoginState()) {
            LoginState.NEED_LOGIN -> navigateToLogin(false)
            LoginState.NEED_COUNTRY_SELECT -> navigateToLogin(true)
            else -> navigateToMain()
        }
    }

    private fun navigateToMain() {
        loginRouter.clearTask(true)
        loginRouter.openMain()
    }
}
