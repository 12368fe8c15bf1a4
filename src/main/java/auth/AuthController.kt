/*
 * Declares sign-out and a session lookup returned as a suspend function producing a Boolean.
 */
package auth

interface AuthController {
    fun getSession(): suspend () -> Boolean
    fun signOut()
}
