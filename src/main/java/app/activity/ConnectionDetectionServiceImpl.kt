/*
 * Answers connectivity and sync-permission questions from ConnectivityManager and the user
 * preferences.
 */
package app.activity

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import app.core.ConnectionDetectionService
import preferences.UserPreferencesRepository

/**
 * Reads the active network from the system on every call.
 */
class ConnectionDetectionServiceImpl(
    private val application: Application,
    private val userPreferencesRepository: UserPreferencesRepository
) : ConnectionDetectionService {

    private fun connectivityManager() =
        application.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

    /**
     * With no active network the info is null, and the comparison with true turns that into false.
     */
    @Suppress("DEPRECATION")
    override fun isConnected(): Boolean = connectivityManager().activeNetworkInfo?.isConnected == true

    /**
     * With the Wi-Fi-only preference off, the first operand is true and the network is never
     * checked.
     */
    override fun isAllowedToSync(): Boolean =
        !userPreferencesRepository.isWiFiOnly() || !connectivityManager().isActiveNetworkMetered
}
