/*
 * setEnabled only stores a flag, and navigateToLogin later passes it to LoginActivity.createIntent
 * as the third argument, with false always as the second. The flag must therefore be set before
 * navigating for it to count. The current activity is looked up again on every call.
 */
package navigation

import app.activity.CurrentActivityProvider
import app.logout.LogoutRouter
import com.lantalor.kolekti.ui.login.LoginActivity

/**
 * Opens the login screen from the current activity over a cleared task; with no current activity
 * nothing happens.
 */
class ActivityLogoutRouter(private val currentActivityProvider: CurrentActivityProvider) : LogoutRouter {

    private var navigationMessage = false

    override fun setEnabled(enabled: Boolean) {
        navigationMessage = enabled
    }

    override fun navigateToLogin(skipToCountry: Boolean) {
        currentActivityProvider.getCurrentActivity()?.get()?.let {
            it.startActivity(LoginActivity.createIntent(it, false, navigationMessage, skipToCountry))
        }
    }
}
