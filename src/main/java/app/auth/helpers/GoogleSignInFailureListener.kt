/*
 * Resumes a suspended sign-in coroutine with the task's failure and sits beside
 * GoogleSignInCompleteListener, so whichever listener runs first delivers the error.
 */
package app.auth.helpers

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.tasks.OnFailureListener
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

class GoogleSignInFailureListener(
    private val continuation: CancellableContinuation<GoogleSignInAccount>
) : OnFailureListener {
    override fun onFailure(exception: Exception) {
        // the completion listener may already have resumed with this failure
        if (continuation.isActive) {
            continuation.resumeWithException(exception)
        }
    }
}
