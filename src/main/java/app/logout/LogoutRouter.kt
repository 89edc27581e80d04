/*
 * Opens the login screen after logout; skipToCountry is false unless a caller sets it.
 */
package app.logout

interface LogoutRouter {
    /**
     * Enabled, the login screen opened next says that the session is no longer valid.
     */
    fun setEnabled(enabled: Boolean)

    fun navigateToLogin(skipToCountry: Boolean = false)
}
