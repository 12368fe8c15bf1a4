/*
 * Bridges a Google sign-in task to a suspended coroutine: on completion it resumes with the
 * account, or with the ApiException thrown while reading the result.
 */
package app.auth.helpers

import com.google.android.gms.auth.api.signin.GoogleSignInAccount
import com.google.android.gms.common.api.ApiException
import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resumeWithException

class GoogleSignInCompleteListener(
    private val task: Task<GoogleSignInAccount>,
    private val continuation: CancellableContinuation<GoogleSignInAccount>
) : OnCompleteListener<GoogleSignInAccount> {
    override fun onComplete(t: Task<GoogleSignInAccount>) {
        try {
            // Reads the task given at construction, which backendAuthentication also listens to;
            // the empty handler does nothing if the coroutine was cancelled first.
            continuation.resume(task.getResult(ApiException::class.java)) { }
        } catch (apiException: ApiException) {
            continuation.resumeWithException(apiException)
        }
    }
}
