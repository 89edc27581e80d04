/*
 * Hosts the sign-in screen and gets a LoginSharedViewModel scoped to this activity, so its
 * fragments can share it. Launch extras are acted on only once per activity instance chain: a long
 * toast saying the session is no longer valid, and a jump straight to country selection. The
 * freshStart flag goes into saved state and is read back, so a recreated activity does not repeat
 * them. Back presses, including the toolbar Up arrow, go to the shared view model first, and
 * default handling runs only when it declines. createIntent builds the launch Intent with the
 * extras read here.
 */
package com.lantalor.kolekti.ui.login

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders
import app.di.Injectable
import com.lantalor.kolekti.R
import javax.inject.Inject
import dagger.android.DispatchingAndroidInjector
import dagger.android.HasAndroidInjector

class LoginActivity : AppCompatActivity(), HasAndroidInjector, Injectable {

    @Inject
    lateinit var dispatchingAndroidInjector: DispatchingAndroidInjector<Any>
    @Inject
    lateinit var viewModelFactory: ViewModelProvider.Factory

    /**
     * Starts true and becomes false once the launch extras are handled; it is saved in
     * onSaveInstanceState and read back in onCreate.
     */
    private var freshStart: Boolean = true

    lateinit var sharedViewModel: LoginSharedViewModel

    override fun androidInjector(): DispatchingAndroidInjector<Any> = dispatchingAndroidInjector

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setTitle(R.string.sign_in)

        setContentView(R.layout.activity_login)

        // The activity is the owner, so fragments asking for LoginSharedViewModel with this
        // activity get this same instance.
        sharedViewModel = ViewModelProviders.of(this, viewModelFactory).get(LoginSharedViewModel::class.java)
        // With no saved bundle (first launch) this is true; after recreation it is the saved
        // value, false once the extras were processed.
        freshStart = savedInstanceState?.getBoolean(KEY_BUNDLE_FRESH_START) ?: true

        processLaunchExtras()
    }

    private fun processLaunchExtras() {
        if (!freshStart) return

        // Comparing with true treats missing extras or a missing key as false.
        if (intent?.extras?.getBoolean(NAVIGATE_TO_LOGIN_MESSAGE_KEY) == true) {
            val toastMessage = resources.getString(R.string.session_no_longer_valid)
            Toast.makeText(this, toastMessage, Toast.LENGTH_LONG).show()
        }

        val skipToCountry = intent?.extras?.getBoolean(SKIP_TO_COUNTRY) ?: false
        if (skipToCountry) {
            sharedViewModel.skipToCountry()
        }

        // Cleared here so the next onSaveInstanceState records that the extras were already used.
        freshStart = false
    }

    override fun onBackPressed() {
        // Returns true when the shared view model started a logout and took the press.
        val backPressHandled = sharedViewModel.backPressed()
        if (!backPressHandled) {
            super.onBackPressed()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar Up arrow follows the same path as the hardware back button.
            android.R.id.home -> {
                onBackPressed()
                return true
            }
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean(KEY_BUNDLE_FRESH_START, freshStart)
        super.onSaveInstanceState(outState)
    }

    companion object {
        private const val NAVIGATE_TO_LOGIN_MESSAGE_KEY = "showNavigationMessageKey"
        private const val SKIP_TO_COUNTRY = "skipToCountry"
        private const val KEY_BUNDLE_FRESH_START = "freshStart"

        fun createIntent(
                context: Context,
                isTaskRoot: Boolean,
                navigationMessage: Boolean,
                skipToCountry: Boolean
        ): Intent {
            val intent = Intent(context, LoginActivity::class.java)
            val bundle = Bundle()
            bundle.putBoolean(NAVIGATE_TO_LOGIN_MESSAGE_KEY, navigationMessage)
            bundle.putBoolean(SKIP_TO_COUNTRY, skipToCountry)
            intent.putExtras(bundle)
            // As task root, an existing instance is brought to the front; otherwise a new task is
            // started and any existing task is cleared.
            intent.flags = if (isTaskRoot) Intent.FLAG_ACTIVITY_REORDER_TO_FRONT else Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            return intent
        }
    }
}
