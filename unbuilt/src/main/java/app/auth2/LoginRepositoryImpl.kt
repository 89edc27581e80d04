package app.auth2

import weldevo.WeldeVoRepository
import j8.r_2
import preferences.LoginState
import preferences.UserPreferencesRepository

class LoginRepositoryImpl(private val authRepository: AuthRepository, private val userPreferencesRepository: UserPreferencesRepository,
    private val weldeVoRepository: WeldeVoRepository,) : LoginRepository {
    private fun refreshEppoCodesSingle(): r_2<Boolean> =
        weldeVoRepository.refreshEppoCodesFromOrigin().r { true }

    override fun login(username: String, password: String): r_2<Boolean> =
        authRepository.login(username, password)
            .f { success ->
                if (success) {
                    // EPPO codes are refreshed only after a successful login.
                    refreshEppoCodesSingle()
                } else {
                    r_2.j(false)
                }
            }
            .k { success ->
                userPreferencesRepository.userLoggedIn = success
                // Login state moves to country selection on every outcome, including failure,
                // while the logged-in flag follows success.
                userPreferencesRepository.loginState = LoginState.NEED_COUNTRY_SELECT
                success
            }


}
