package app.auth.helpers

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError

/**
 * Outcome of the Facebook login step: the e-mail on success, the SDK error on failure.
 */
internal sealed class AuthResult {
    /**
     * The email may be null even on success.
     */
    data class Success(val email: String?): AuthResult()

    data class Failure(val error: SdkError): AuthResult()
}
