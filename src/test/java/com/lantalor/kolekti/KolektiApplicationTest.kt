/*
 * Starts the app through launchApp with KolektiApplication created lazily, so each test's stored
 * settings are already in place when the application and its first activity read them. The login
 * state in AppPreferences decides where the start lands. With nothing stored it opens login,
 * NEED_COUNTRY_SELECT opens country selection inside LoginActivity, and ALL_DONE reaches
 * MainActivity on the scouting tab. The last case starts from the upload notification's content
 * intent instead of the launcher intent, and lands on the gallery.
 */
package com.lantalor.kolekti

import androidx.navigation.Navigation.findNavController
import androidx.work.impl.WorkManagerImpl
import app.feedback.SyncNotificationFactory
import app.network.StandIns
import app.work.MapWorkerFactory
import app.work.resetWorkManager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.lantalor.kolekti.ui.login.LoginActivity
import com.lantalor.kolekti.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import preferences.LoginState
import storage.AppPreferences

/** The app started from its launcher activity, with the Application of the manifest on the stand-ins. */
@RunWith(RobolectricTestRunner::class)
@Config(application = KolektiApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class KolektiApplicationTest {
    // The settings are set before the Application starts (StandIns asks for it after setting them).
    private val standIns = resetWorkManager().let { StandIns(signIn = false) }
    /**
     * Field initialisers run in order, so this happens only after resetWorkManager and StandIns
     * have run.
     */
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = standIns.stop()

    @Test
    fun loggedOutStartOpensTheLoginScreen() {
        // The cast fails the test if the start lands on another activity.
        val activity = launchApp() as LoginActivity

        assertEquals(R.id.login, findNavController(activity, R.id.container).currentDestination?.id)
        // A MapWorkerFactory in WorkManager's configuration shows that KolektiApplication's own
        // configuration was used, not a default one.
        assertTrue(WorkManagerImpl.getInstance(app).configuration.workerFactory is MapWorkerFactory)
    }

    @Test
    fun storedCountrySelectionStateOpensCountrySelection() {
        // The settings are written before launchApp, because the first activity chooses its
        // destination from them when it starts.
        AppPreferences(app).apply { setUserLoggedIn(true); setLoginState(LoginState.NEED_COUNTRY_SELECT) }

        val activity = launchApp() as LoginActivity

        assertEquals(R.id.country_select, findNavController(activity, R.id.container).currentDestination?.id)
    }

    @Test
    fun storedAllDoneStateOpensTheMainScreenWithItsThreeTabs() {
        AppPreferences(app).apply { setUserLoggedIn(true); setLoginState(LoginState.ALL_DONE) }

        val activity = launchApp() as MainActivity

        val menu = activity.findViewById<BottomNavigationView>(R.id.bottom_navigation).menu
        // The tab order is checked by menu item id, from first to last.
        assertEquals(listOf(R.id.scouting, R.id.gallery, R.id.settings), (0 until menu.size()).map { menu.getItem(it).itemId })
        assertEquals(R.id.scouting, findNavController(activity, R.id.container).currentDestination?.id)
    }

    @Test
    fun tapOnTheUploadNotificationOpensTheGallery() {
        AppPreferences(app).apply { setUserLoggedIn(true); setLoginState(LoginState.ALL_DONE) }
        // The PendingIntent is never sent. Its saved intent is read through the shadow and used as
        // the first activity's intent.
        val tap = shadowOf(SyncNotificationFactory().buildNotification(app).notification.contentIntent).savedIntent

        val activity = launchApp(tap) as MainActivity

        assertEquals(R.id.gallery, findNavController(activity, R.id.container).currentDestination?.id)
    }
}
