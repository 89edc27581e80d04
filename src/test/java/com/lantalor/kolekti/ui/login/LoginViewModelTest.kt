package com.lantalor.kolekti.ui.login

import androidx.appcompat.app.AppCompatActivity
import app.activity.BaseActivityAction
import app.activity.ConnectionDetectionServiceImpl
import app.activity.CurrentActivityTracker
import app.auth2.LoginRepositoryImpl
import app.feedback.ActivityToastPresenter
import app.network.StandIns
import app.weldevo.WeldeVoRepositoryImpl
import com.lantalor.kolekti.R
import com.lantalor.kolekti.buildDatabase
import com.lantalor.kolekti.idleUntil
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowToast
import storage.AppPreferences

@RunWith(RobolectricTestRunner::class)
class LoginViewModelTest {
    private val standIns = StandIns(signIn = false)
    private val app = RuntimeEnvironment.getApplication()
    private val db = buildDatabase(app)
    private val tracker = CurrentActivityTracker(app)
    private val preferences = AppPreferences(app)
    private val viewModel = LoginViewModel(
        BaseActivityAction(tracker),
        LoginRepositoryImpl(standIns.auth, preferences, WeldeVoRepositoryImpl(standIns.service, db.weldeVoDao())),
        ActivityToastPresenter(tracker), ConnectionDetectionServiceImpl(app, preferences), app
    )

    @After
    fun stop() {
        db.close()
        standIns.stop()
    }

    @Test
    fun signInIsOffUntilBothFieldsAreFilled() {
        viewModel.getUsername().set(StandIns.USER)
        assertFalse(viewModel.getSignInButtonEnabled().get())

        viewModel.getPassword().set("secret")
        assertTrue(viewModel.getSignInButtonEnabled().get())
    }

    @Test
    fun failedSignInShowsTheErrorAndClearsThePassword() {
        Robolectric.buildActivity(AppCompatActivity::class.java).setup()
        viewModel.getUsername().set("nobody@example.com")
        viewModel.getPassword().set("secret")

        viewModel.onSignInClicked()
        idleUntil { !viewModel.getLoginInProgress().get() }

        assertEquals(app.getString(R.string.login_error_message), ShadowToast.getTextOfLatestToast())
        assertEquals("", viewModel.getPassword().get())
    }
}
