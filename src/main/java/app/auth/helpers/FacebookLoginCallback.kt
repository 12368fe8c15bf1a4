/*
 * Resumes the suspended login with whichever of onError or onSuccess arrives first, wrapped in the
 * matching result; isCompleted, true once resumed or cancelled, makes any later or post-cancel
 * call a no-op.
 */
package app.auth.helpers

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError

import auth.SocialLoginProvider

import kotlinx.coroutines.CancellableContinuation

import kotlin.coroutines.resume

internal class FacebookLoginCallback(private val continuation: CancellableContinuation<AuthResult>): SocialLoginProvider.Callback {

    override fun onError(error: SdkError) {
        if (continuation.isCompleted) return
        continuation.resume(AuthResult.Failure(error))
    }

    override fun onSuccess(email: String?) {
        if (continuation.isCompleted) return
        continuation.resume(AuthResult.Success(email))
    }
}
