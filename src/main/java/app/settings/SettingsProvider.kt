package app.settings

import android.app.Activity
import location.LocationService

/**
 * Provider for controlling app settings, specifically location-related settings.
 */
interface SettingsProvider {

    /**
     * Gets the location service for controlling location settings.
     */
    fun getSettings(): LocationService

    /**
     * Passes a settings result to the location service.
     *
     * @param mode The result code; [Activity.RESULT_OK] counts as success.
     */
    fun applyMode(mode: Int) {
        // Any result code other than RESULT_OK, including RESULT_CANCELED, is reported as failure.
        getSettings().publishSettings(mode == Activity.RESULT_OK)
    }
}
