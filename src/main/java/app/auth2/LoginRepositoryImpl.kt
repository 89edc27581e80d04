/*
 * Logs a user in, refreshes the EPPO codes only after a successful login, and stores the outcome
 * in user preferences, all as one Single that emits true or false.
 */
package app.auth2

import weldevo.WeldeVoRepository
import io.reactivex.Single
import preferences.LoginState
import preferences.UserPreferencesRepository

class LoginRepositoryImpl(private val authRepository: AuthRepository, private val userPreferencesRepository: UserPreferencesRepository,
    private val weldeVoRepository: WeldeVoRepository,) : LoginRepository {
    /**
     * Emits true once the refresh Completable completes; a refresh error passes through as the
     * Single's error.
     */
    private fun refreshEppoCodesSingle(): Single<Boolean> =
        weldeVoRepository.refreshEppoCodesFromOrigin().toSingle { true }

    override fun login(username: String, password: String): Single<Boolean> =
        authRepository.login(username, password)
            .flatMap { success ->
                if (success) {
                    // If this refresh fails, the map below never runs, so neither the login flag
                    // nor the login state is written.
                    refreshEppoCodesSingle()
                } else {
                    Single.just(false)
                }
            }
            .map { success ->
                userPreferencesRepository.setUserLoggedIn(success)
                // Only a successful login moves on to country selection; a failed one stays at login.
                if (success) userPreferencesRepository.setLoginState(LoginState.NEED_COUNTRY_SELECT)
                success
            }


}
