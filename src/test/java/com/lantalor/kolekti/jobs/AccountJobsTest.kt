/*
 * Drives the account flows of the launched app under Robolectric, with StandIns serving the
 * backend and sign-in (signIn = false, so each test starts signed out). Tests either type
 * credentials through signIn or skip the form with signedInStart, which logs in directly and
 * stores the signed-in state in AppPreferences before launch. Progress is awaited with idleUntil
 * on navigation destinations, toasts or view text. Activities the app starts are taken from the
 * shadow application's queue by nextStarted and launched explicitly. stop shuts StandIns down
 * after every test, and the private helpers at the end search a window's view tree.
 */
package com.lantalor.kolekti.jobs

import android.app.Activity
import android.content.Intent
import android.os.Looper.getMainLooper
import android.view.MotionEvent
import android.view.MotionEvent.ACTION_DOWN
import android.view.MotionEvent.ACTION_MOVE
import android.view.MotionEvent.ACTION_UP
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.navigation.Navigation.findNavController
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.work.WorkManager
import app.network.StandIns
import app.sync.SyncEventRepositoryImpl
import app.work.resetWorkManager
import cognito.CognitoServer
import com.lantalor.kolekti.KolektiApplication
import com.lantalor.kolekti.R
import com.lantalor.kolekti.buildDatabase
import com.lantalor.kolekti.data.annotation.networking.AnnotationRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.EmptyRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.ImageRequestApiModel
import com.lantalor.kolekti.data.annotation.networking.MetadataRequestApiModel
import com.lantalor.kolekti.domain.synchronization.SyncState
import com.lantalor.kolekti.domain.synchronization.SynchronizationTaskType
import com.lantalor.kolekti.idleUntil
import com.lantalor.kolekti.launchApp
import com.lantalor.kolekti.offMain
import com.lantalor.kolekti.ui.login.LoginActivity
import com.lantalor.kolekti.ui.main.MainActivity
import com.lantalor.kolekti.ui.main.settings.statistics.StatisticsActivity
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import preferences.LoginState
import storage.AppPreferences

/** Sign-in, country, main screen, settings and forced logout, from the launcher. */
@RunWith(RobolectricTestRunner::class)
@Config(application = KolektiApplication::class)
@LazyApplication(LazyApplication.LazyLoad.ON)
class AccountJobsTest {
    /**
     * resetWorkManager runs before StandIns is built, so every test gets a fresh WorkManager. The
     * let discards its result.
     */
    private val standIns = resetWorkManager().let { StandIns(signIn = false) }
    private val app = RuntimeEnvironment.getApplication()

    @After
    fun stop() = standIns.stop()

    /** Rows of [table] in the app's database. */
    private fun rows(table: String): Int = buildDatabase(app).run {
        // Each count opens its own database handle and closes it afterwards. The query runs
        // through offMain, and COUNT(*) is read from the first column of the single row.
        offMain { query("SELECT COUNT(*) FROM $table", null).use { it.moveToFirst(); it.getInt(0) } }.also { close() }
    }

    private fun signIn(user: String, password: String = "any password"): LoginActivity {
        val activity = launchApp() as LoginActivity
        // One second of main-looper time lets the login screen settle before its fields are
        // filled.
        shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1))
        activity.findViewById<EditText>(R.id.usernameEditText).setText(user)
        activity.findViewById<EditText>(R.id.passwordEditText).setText(password)
        activity.findViewById<Button>(R.id.signInButton).performClick()
        return activity
    }

    @Test
    fun knownUserSignsInGetsTheEppoCodesAndSeesCountrySelection() {
        val activity = signIn(StandIns.USER)

        val navController = findNavController(activity, R.id.container)
        // Sign-in completes asynchronously, so the eppocodes table is counted only after
        // navigation reaches country_select.
        idleUntil { navController.currentDestination?.id == R.id.country_select }
        assertTrue(rows("eppocodes") > 0)
    }

    @Test
    fun unknownUserGetsTheErrorAndEmptyFieldKeepsTheButtonOff() {
        val activity = signIn("nobody@example.com")

        idleUntil { ShadowToast.getLatestToast() != null }
        assertEquals(app.getString(R.string.login_error_message), ShadowToast.getTextOfLatestToast())
        // After a refused sign-in the password field is emptied, and an empty field must leave the
        // sign-in button disabled.
        assertEquals("", activity.findViewById<EditText>(R.id.passwordEditText).text.toString())
        assertFalse(activity.findViewById<Button>(R.id.signInButton).isEnabled)
    }

    @Test
    fun countryFromTheBackendListChosenAndConfirmedOpensTheMainScreen() {
        val activity = signIn(StandIns.USER)
        val navController = findNavController(activity, R.id.container)
        idleUntil { navController.currentDestination?.id == R.id.country_select }

        // Tapping the root layout opens the country list. The click goes to the parent of the
        // "France" text, because that parent row carries the listener.
        activity.findViewById<View>(R.id.rootLayout).performClick()
        idleUntil { activity.findTextView("France") != null }
        (activity.findTextView("France")!!.parent as View).performClick()
        // After the pick, navigation is back on country_select, where countryValue must show the
        // chosen name.
        idleUntil { navController.currentDestination?.id == R.id.country_select }
        assertEquals("France", activity.findViewById<TextView>(R.id.countryValue).text)
        activity.findViewById<View>(R.id.confirmButton).performClick()

        // Confirming starts MainActivity by intent; nextStarted waits for that intent and
        // launchApp runs it.
        assertTrue(launchApp(nextStarted(MainActivity::class.java)) is MainActivity)
        assertEquals("FR", AppPreferences(app).getCountry()?.code)
        assertEquals(LoginState.ALL_DONE, AppPreferences(app).getLoginState())
    }

    @Test
    fun backFromCountrySelectionSignsOut() {
        val activity = signIn(StandIns.USER)
        val navController = findNavController(activity, R.id.container)
        idleUntil { navController.currentDestination?.id == R.id.country_select }

        // Going back from country selection must return to login and undo the sign-in.
        activity.onBackPressed()

        idleUntil { navController.currentDestination?.id == R.id.login }
        assertFalse(AppPreferences(app).isUserLoggedIn())
        assertEquals(LoginState.NEED_LOGIN, AppPreferences(app).getLoginState())
    }

    /** Opens the main screen as a signed-in user who has chosen a country. */
    private fun signedInStart(): MainActivity {
        // Logging in through standIns.auth gives the app a session without the form. Marking the
        // login ALL_DONE then makes launchApp open MainActivity instead of LoginActivity.
        standIns.auth.login(StandIns.USER, "any password").blockingGet()
        AppPreferences(app).apply { setUserLoggedIn(true); setLoginState(LoginState.ALL_DONE) }
        return (launchApp() as MainActivity).also { shadowOf(getMainLooper()).idleFor(Duration.ofSeconds(1)) }
    }

    private fun MainActivity.openTab(id: Int) {
        findViewById<View>(id).performClick()
        // The bottom-bar item ids are also the destination ids, so the click counts as done once
        // the nav controller reaches that id.
        idleUntil { findNavController(this, R.id.container).currentDestination?.id == id }
    }

    @Test
    fun mainScreenTabsSwitch() {
        val activity = signedInStart()

        activity.openTab(R.id.gallery)
        activity.openTab(R.id.settings)
        activity.openTab(R.id.scouting)
    }

    @Test
    fun settingsShowUserAndVersionStoreWifiOnlyAndSignOutClearsTheData() {
        // An upload event is stored before the app starts, so the WorkManager check after the
        // Wi-Fi switch has work to look up by its id.
        val event = buildDatabase(app).run {
            offMain { SyncEventRepositoryImpl(syncDao()).create(7, SynchronizationTaskType.UPLOAD_PHOTO_WITH_ANNOTATION, SyncState.NOT_STARTED) }.also { close() }
        }
        val activity = signedInStart()
        activity.openTab(R.id.settings)

        assertEquals(StandIns.USER, activity.findViewById<TextView>(R.id.userEmailText).text)
        val version = app.packageManager.getPackageInfo(app.packageName, 0)
        // The version line is the app_version string built from the package's versionName and
        // versionCode, looked up as shown text.
        assertTrue(activity.findTextView(app.getString(R.string.app_version, version.versionName, version.longVersionCode.toInt())) != null)
        activity.findViewById<View>(R.id.wifiOnlySwitch).performClick()
        // Waiting until the switch is enabled again places the preference and work checks after
        // the toggle has taken effect.
        idleUntil { activity.findViewById<View>(R.id.wifiOnlySwitch).isEnabled }
        assertTrue(AppPreferences(app).isWiFiOnly())
        assertTrue(WorkManager.getInstance(app).getWorkInfosForUniqueWork("upload_worker_${event.id}").get().isNotEmpty())

        activity.findViewById<View>(R.id.signOutText).performClick()
        // Idling shows the sign-out confirmation dialog; its positive button confirms.
        shadowOf(getMainLooper()).idle()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()

        assertTrue(launchApp(nextStarted(LoginActivity::class.java)) is LoginActivity)
        assertFalse(AppPreferences(app).isUserLoggedIn())
        // Sign-out leaves synch_events empty, including the event stored at the start.
        assertEquals(0, rows("synch_events"))
    }

    /**
     * Posts a White cloth annotation straight to standIns.service, using the checksum as both
     * external image id and checksum. Each call with a new checksum adds one annotation.
     */
    private fun uploadWhiteCloth(checksum: String) = standIns.service.createAnnotation(AnnotationRequestApiModel("WHITE_CLOTH",
        data = listOf(EmptyRequestApiModel("DE")), images = listOf(ImageRequestApiModel(externalImageId = checksum, checksum = checksum, metadata = MetadataRequestApiModel())))
    ).execute()

    private fun Activity.openStatistics(): Activity {
        findViewById<View>(R.id.statisticsText).performClick()
        // The tap only starts StatisticsActivity by intent; nextStarted and launchApp bring it up.
        return launchApp(nextStarted(StatisticsActivity::class.java))
    }

    @Test
    fun statisticsComeFromTheBackendAndPullRefreshesThem() {
        val main = signedInStart()
        uploadWhiteCloth("c1")
        main.openTab(R.id.settings)
        val statistics = main.openStatistics()
        // Reads the value in the row whose label is "White cloth". It stays null until that row is
        // shown.
        val whiteCloth = { (statistics.findTextView("White cloth")?.parent as View?)?.findViewById<TextView>(R.id.statisticValue)?.text }
        idleUntil { whiteCloth() == "1" }

        uploadWhiteCloth("c2")
        // A drag from y 0 to y 1000 at x 100 pulls past the refresh point. The events are
        // dispatched in the order DOWN, MOVE, MOVE, UP.
        val swipe = statistics.window.decorView.firstOf(SwipeRefreshLayout::class.java)!!
        for ((action, y) in listOf(ACTION_DOWN to 0f, ACTION_MOVE to 100f, ACTION_MOVE to 1000f, ACTION_UP to 1000f)) {
            swipe.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, 100f, y, 0))
        }
        // Robolectric draws no frames, so the spinner's animation never ends: end it as a frame would.
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(swipe.firstOf(ImageView::class.java))
        // The refresh must fetch again, so the second upload raises the count from "1" to "2".
        idleUntil { whiteCloth() == "2" }
    }

    @Test
    fun refusedRefreshTokenLeadsToLoginWithTheSessionExpiredMessage() {
        // Tokens that expire within the SDK's threshold make the next backend call refresh them;
        // a restarted service knows no refresh token it issued before.
        val port = standIns.cognito.port
        standIns.cognito.stop()
        // This server issues 60-second tokens and is stopped as soon as sign-in is done. The next
        // call must therefore refresh against the second server, which does not know that token.
        val main = CognitoServer(port, tokenSeconds = 60).run { signedInStart().also { stop() } }
        val refusing = CognitoServer(port)
        main.openTab(R.id.settings)
        // The statistics screen calls the backend as it opens; the login screen may follow at once.
        val shown = main.openStatistics().takeIf { it is LoginActivity } ?: launchApp(nextStarted(LoginActivity::class.java))

        // The refused refresh ends on the login screen, with the session message and the user
        // signed out.
        assertTrue(shown is LoginActivity)
        assertEquals(app.getString(R.string.session_no_longer_valid), ShadowToast.getTextOfLatestToast())
        assertFalse(AppPreferences(app).isUserLoggedIn())
        refusing.stop()
    }
}

/** The first visible TextView showing [text] in the activity's window. */
private fun Activity.findTextView(text: String): TextView? =
    ArrayList<View>().also { window.decorView.findViewsWithText(it, text, View.FIND_VIEWS_WITH_TEXT) }.firstOrNull() as TextView?

/** The first view of [type] in this view's tree. */
private fun <T : View> View.firstOf(type: Class<T>): T? = if (type.isInstance(this)) type.cast(this)
    else (this as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { group.getChildAt(it).firstOf(type) } }

/** The next started activity of class [type], skipping others (e.g. the same intent's for-result entry). */
private fun nextStarted(type: Class<*>): Intent {
    // Polls the started-activity queue, dropping entries until one's component class matches type.
    // The !! relies on idleUntil returning only after such a match.
    var intent: Intent? = null
    idleUntil { intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; intent?.component?.className == type.name }
    return intent!!
}
