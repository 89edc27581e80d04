package app.auth2

import androidx.appcompat.app.AppCompatActivity
import app.activity.CurrentActivityTracker
import app.logout.LogoutService
import app.sync.SyncWiring
import com.lantalor.kolekti.idleUntil
import com.lantalor.kolekti.ui.login.LoginActivity
import navigation.ActivityLogoutRouter
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import preferences.LoginState

@RunWith(RobolectricTestRunner::class)
class LogoutPresenterTest {
    private val wiring = SyncWiring()

    @After
    fun stop() = wiring.stop()

    @Test
    fun authStateChangeLogsOutAndOpensLoginWithTheSessionMessage() {
        val tracker = CurrentActivityTracker(wiring.app)
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val logout = with(wiring) { LogoutService(annotations, standIns.auth, photos, preferences, synchronization, files, statistics) }
        LogoutPresenter(wiring.standIns.auth, logout, ActivityLogoutRouter(tracker), wiring.preferences).logout()

        wiring.standIns.auth.emitAuthChange()
        idleUntil { shadowOf(activity).peekNextStartedActivity() != null }

        assertFalse(wiring.preferences.isUserLoggedIn())
        assertEquals(LoginState.NEED_LOGIN, wiring.preferences.getLoginState())
        val login = shadowOf(activity).nextStartedActivity
        assertEquals(LoginActivity::class.java.name, login.component!!.className)
        assertTrue(login.getBooleanExtra("showNavigationMessageKey", false))
    }
}
