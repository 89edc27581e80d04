/*
 * Stored user settings and sign-in progress: the chosen country (nullable, so it can be cleared),
 * a Wi-Fi-only flag and a popup flag.
 */
package preferences

import com.lantalor.kolekti.domain.country.CountryEntity

interface UserPreferencesRepository {
    fun getCountry(): CountryEntity?

    fun setCountry(entity: CountryEntity?)

    fun isWiFiOnly(): Boolean

    fun setWiFiOnly(value: Boolean)

    fun isAnnotationDiscardPopupHidden(): Boolean

    fun isUserLoggedIn(): Boolean

    fun setUserLoggedIn(value: Boolean)

    fun getLoginState(): LoginState

    fun setLoginState(value: LoginState)
}
