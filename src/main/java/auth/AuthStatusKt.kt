package auth

/**
 * Reads the current value once; null and Unauthorized both give false.
 */
val AuthStatusSource.isAuthorized: Boolean
    get() = getStatus().value == AuthStatusSource.AuthStatus.Authorized
