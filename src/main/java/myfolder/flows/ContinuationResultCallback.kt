/*
 * Adapts a bookmark-list NetworkResult callback into resuming a suspended coroutine, so the caller
 * waits until the request succeeds or fails.
 */
package myfolder.flows

import com.pelnenix.bookmarksdata.models.Bookmark
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.backward_compatible_implementation.apiclient.NetworkResult
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.CancellableContinuation

/**
 * A continuation resumes only once, so only one callback should fire per request.
 */
class ContinuationResultCallback(private val continuation: CancellableContinuation<Unit>) : NetworkResult<List<Bookmark>> {
    override fun onError(error: ErrorManager.SdkError) {
        // Falls back to a RuntimeException built from the error's text when apiError is null.
        continuation.resumeWithException(error.apiError ?: RuntimeException(error.toString()))
    }

    override fun onSuccess(requestedData: List<Bookmark>, nextPageURL: String?) {
        // The bookmarks and next page URL are dropped; only completion is signalled.
        continuation.resume(Unit)
    }
}
