/*
 * True only when status is Authorized; null or Unauthorized gives false.
 */
package auth

val AuthStatusSource.isAuthorized: Boolean
    get() = status.value == AuthStatusSource.AuthStatus.Authorized
