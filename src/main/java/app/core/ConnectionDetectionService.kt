/*
 * Declares connectivity checks and an exception type for the offline case.
 */
package app.core

interface ConnectionDetectionService {
    fun isConnected(): Boolean

    /**
     * False when only Wi-Fi may be used and the active network is metered.
     */
    fun isAllowedToSync(): Boolean

    class OfflineException : Exception()
}
