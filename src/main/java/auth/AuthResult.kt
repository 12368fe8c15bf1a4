/*
 * Outcomes sent by the account error callback: a received email or a cancellation.
 */
package auth

sealed class AuthResult {
    class AuthResultEmail(val email: String) : AuthResult()
    object AuthResultCancelled : AuthResult()
}
