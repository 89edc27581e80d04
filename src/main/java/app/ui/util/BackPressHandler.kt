/*
 * Returning true tells the activity the press is already consumed.
 */
package app.ui.util

/**
 * A screen that handles the back press itself; returns false to leave it to the activity.
 */
interface BackPressHandler {
    fun onBackPressed(): Boolean
}
