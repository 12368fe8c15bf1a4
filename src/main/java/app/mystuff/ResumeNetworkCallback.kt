/*
 * Bridges a callback-style bookmarks request to a suspended coroutine. Success resumes with Unit
 * and ignores the returned list and message. An error resumes with the SDK's apiError, or with a
 * RuntimeException built from the error's text when apiError is null.
 */
package app.mystuff

import com.pelnenix.bookmarksdata.models.Bookmark
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class ResumeNetworkCallback(private val continuation: CancellableContinuation<Unit>) :
    NetworkResult<List<Bookmark>> {
    override fun onError(error: ErrorManager.SdkError) {
        continuation.resumeWithException(
            error.apiError
                ?: RuntimeException(
                    error.toString()
                )
        )
    }

    /**
     * A continuation may be resumed only once; a second callback would throw
     * IllegalStateException.
     */
    override fun onSuccess(requestedData: List<Bookmark>, message: String?) {
        continuation.resume(Unit)
    }
}
