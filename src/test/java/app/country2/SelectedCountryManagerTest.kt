package app.country2

import app.country.CountryRepositoryImpl
import app.network.StandIns
import com.lantalor.kolekti.domain.country.CountryEntity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.LoginState
import storage.AppPreferences

@RunWith(RobolectricTestRunner::class)
class SelectedCountryManagerTest {
    private val standIns = StandIns()

    @After
    fun stop() = standIns.stop()

    @Test
    fun countriesComeFromTheBackendAndTheChoiceIsKept() {
        val preferences = AppPreferences(RuntimeEnvironment.getApplication())
        val manager = SelectedCountryManager(preferences, CountryRepositoryImpl(standIns.service))

        val countries = manager.getAvailableCountries().blockingGet()
        assertEquals(CountryEntity("France", "FR"), countries[1])
        manager.selectCountry(countries[1]).blockingAwait()

        assertEquals(LoginState.ALL_DONE, preferences.getLoginState())
        val restarted = SelectedCountryManager(preferences, CountryRepositoryImpl(standIns.service))
        assertEquals(countries[1], restarted.getSelectedCountry().blockingFirst())
    }
}
