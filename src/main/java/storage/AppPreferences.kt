/*
 * Stores user settings in one private SharedPreferences file, reading each value with a default
 * and writing each change with apply, so setters return before the data reaches disk; the country
 * is kept as Gson JSON and the login state as an enum ordinal.
 */
package storage

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import com.lantalor.kolekti.domain.country.CountryEntity
import logging.Logger
import preferences.LoginState
import preferences.UserPreferencesRepository
import com.google.gson.Gson

class AppPreferences(private val application: Application): UserPreferencesRepository {

    private fun editor(): SharedPreferences.Editor {
        return preferences().edit()
    }

    private fun preferences(): SharedPreferences {
        return application.getSharedPreferences("userKolekti", Context.MODE_PRIVATE)
    }

    override fun getCountry(): CountryEntity? {
        val json = preferences().getString("country", null)

        return json?.let { Gson().fromJson(it, CountryEntity::class.java) }
    }

    override fun isWiFiOnly(): Boolean {
        return preferences().getBoolean("syncWiFiOnly", false)
    }

    override fun isAnnotationDiscardPopupHidden(): Boolean {
        return preferences().getBoolean("doNotShowAnnotationObjectDiscardPopup", false)
    }

    override fun setLoginState(value: LoginState) {
        // Storing the ordinal ties saved values to LoginState's declaration order, so reordering
        // its constants changes what existing data means.
        editor().putInt("loginState", value.ordinal).apply()
    }

    override fun isUserLoggedIn(): Boolean {
        return preferences().getBoolean("userLoggedIn", false)
    }

    override fun getLoginState(): LoginState {
        val ordinal = preferences().getInt("loginState", 0)

        // An absent key gives ordinal 0, the first constant; a stored ordinal outside the enum's
        // range throws.
        return LoginState.values().get(ordinal)
    }

    override fun setCountry(entity: CountryEntity?) {
        Logger.debug("Saving country selection: $entity")
        val mapper = Gson()

        // Gson writes a null entity as the text null, which getCountry turns back into null.
        val json: String? = mapper.toJson(entity)

        editor().putString("country", json).apply()
    }

    override fun setWiFiOnly(value: Boolean) {
        editor().putBoolean("syncWiFiOnly", value).apply()
    }

    override fun setUserLoggedIn(value: Boolean) {
        editor().putBoolean("userLoggedIn", value).apply()
    }
}
