package errors

/**
 * Pushed by AuthRepository.emitAuthChange when the session can no longer be used.
 */
class AuthStateChange
