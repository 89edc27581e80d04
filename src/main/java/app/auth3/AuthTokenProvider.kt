package app.auth3

import app.auth2.AuthRepository

/**
 * Provider for accessing authentication tokens.
 */
open class AuthTokenProvider(private val authRepository: AuthRepository) {

    /**
     * Retrieves the current authentication token.
     *
     * @return The current authentication token.
     */
    open fun getToken(): String {
        // Reads from the repository on every call; nothing is cached here.
        return authRepository.getUserId()
    }
}
