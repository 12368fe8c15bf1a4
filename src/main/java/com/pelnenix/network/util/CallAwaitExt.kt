package com.pelnenix.network.util

import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import kotlinx.coroutines.suspendCancellableCoroutine
import okhttp3.Call
import okhttp3.Callback
import okhttp3.Response
import java.io.IOException
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

/**
 * Suspends coroutine while call is being executed by okhttp3
 *
 * In case that asynchronous processing of this code is canceled, the call to the server will
 * also be canceled.
 *
 * By setting [recordStack] to true, `e.printStackTrace()` will help in debugging where call stacktrace comes from
 */
suspend fun Call.await(recordStack: Boolean = false): Response {
    // Created before suspending, so its stack trace shows the caller rather than an OkHttp
    // callback thread.
    val callStack = if (recordStack) {
        IOException().apply {
            // Remove unnecessary lines from stacktrace
            // This doesn't remove await$default, but better than nothing
            stackTrace = stackTrace.copyOfRange(1, stackTrace.size)
        }
    } else {
        null
    }

    return suspendCancellableCoroutine { continuation ->

        FirebasePerfOkHttpClient.enqueue(
            this, object : Callback {
                override fun onFailure(call: Call, e: IOException) {
                    // Don't bother with resuming the continuation if it is already cancelled.
                    if (continuation.isCancelled) return
                    // Attaching the network error as the cause keeps both the caller's stack and
                    // the real failure in one exception.
                    callStack?.initCause(e)
                    continuation.resumeWithException(callStack ?: e)
                }

                // The response is handed over open; the caller owns it and must close its body.
                override fun onResponse(call: Call, response: Response) {
                    continuation.resume(response) { response.close() }
                }
            },
        )

        // Cancelling the coroutine cancels the OkHttp call; any onFailure that follows is ignored
        // by the isCancelled check.
        continuation.invokeOnCancellation {
            try {
                cancel()
            } catch (ex: Throwable) {
            }
        }
    }
}
