package app.ui.util

/**
 * A screen that handles the system back itself. Returns true when it consumed the back press.
 */
interface BackPressHandler {
    fun onBackPressed(): Boolean
}
