/*
 * Completes a suspended coroutine when a network call finishes, resuming it normally on success or
 * with an exception on error.
 */
package app.norbeno.coroutines

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * NetworkResult adapter that bridges the network SDK callback
 * to a Kotlin [CancellableContinuation].
 */
internal class SyncResultCallback(
    private val continuation: CancellableContinuation<Unit>
) : NetworkResult<List<Any?>> {

    override fun onError(error: ErrorManager.SdkError) {
        // Uses the SDK's apiError when present; otherwise it wraps the error's string form in a
        // RuntimeException.
        val cause = error.apiError ?: RuntimeException(error.toString())
        continuation.resumeWithException(cause)
    }

    /**
     * The returned data and tag are ignored, because the caller only waits for completion.
     */
    override fun onSuccess(requestedData: List<Any?>, tag: String?) {
        continuation.resume(Unit)
    }
}
