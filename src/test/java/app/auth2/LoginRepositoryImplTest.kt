/*
 * Checks that a real LoginRepositoryImpl, using the auth repository and service from StandIns,
 * signs in, advances the stored login state and stores EPPO codes. StandIns is built with signIn
 * false, so the login in the test is the first one. The database is closed and the servers stopped
 * after each test.
 */
package app.auth2

import app.network.StandIns
import app.weldevo.WeldeVoRepositoryImpl
import com.lantalor.kolekti.buildDatabase
import com.lantalor.kolekti.offMain
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import preferences.LoginState
import storage.AppPreferences

@RunWith(RobolectricTestRunner::class)
class LoginRepositoryImplTest {
    private val standIns = StandIns(signIn = false)
    private val app = RuntimeEnvironment.getApplication()
    private val db = buildDatabase(app)
    private val preferences = AppPreferences(app)
    private val login = LoginRepositoryImpl(standIns.auth, preferences, WeldeVoRepositoryImpl(standIns.service, db.weldeVoDao()))

    @After
    fun stop() {
        db.close()
        standIns.stop()
    }

    @Test
    fun knownUserIsSignedInWithEppoCodesStored() {
        // Any password is accepted for the known user, and the Single must emit true.
        assertTrue(login.login(StandIns.USER, "any password").blockingGet())

        assertTrue(preferences.isUserLoggedIn())
        assertEquals(LoginState.NEED_COUNTRY_SELECT, preferences.getLoginState())
        // Non-empty English CROP codes show that login also fetched and stored the EPPO list.
        assertTrue(offMain { db.weldeVoDao().findEppoCodesWithTranslation("en", "CROP") }.isNotEmpty())
    }
}
