package auth

import com.pelnenix.auth.impl.CredentialsValidCheck

/**
 * Exposes the current session's credentials check and sign-out.
 */
interface AuthController {
    fun getSession(): CredentialsValidCheck
    fun signOut()
}
