package app.logger.newrelic

import kotlinx.coroutines.CancellableContinuation
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import okhttp3.internal.closeQuietly
import java.io.IOException
import kotlin.coroutines.resumeWithException

/**
 * Callback for [okhttp3.Call.enqueue] that resumes a suspended coroutine with the result.
 * @property continuation A suspended cancellable coroutine awaiting the OkHttp HTTP Response.
 */
class ResponseCallback(private val continuation: CancellableContinuation<Response>) :
    Callback {

    override fun onFailure(call: Call, e: IOException) {
        // A cancelled coroutine has already been resumed, so the failure is dropped instead of
        // resuming twice.
        if (continuation.isCancelled) {
            // Continuation has already been cancelled
            // Any exceptions can be safely ignored
            return
        }

        continuation.resumeWithException(e)
    }

    override fun onResponse(call: Call, response: Response) {
        // If the coroutine is cancelled before it takes the response, the closer releases the
        // response.
        continuation.resume(response, ResponseCloser(response))
    }

    private class ResponseCloser(private val response: Response) : (Throwable) -> Unit {
        override fun invoke(cause: Throwable) = response.closeQuietly()
    }
}
