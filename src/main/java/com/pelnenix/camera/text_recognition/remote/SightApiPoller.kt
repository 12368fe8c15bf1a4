/*
 * Repeats a Retrofit request while the server answers with the not-ready code, waiting a
 * configured delay before each retry, and stops at success or at any other code.
 */
package com.pelnenix.camera.text_recognition.remote

import android.content.Context
import com.pelnenix.camera.text_recognition.common.TextRecognitionConfig
import javax.inject.Inject
import kotlinx.coroutines.delay
import retrofit2.Response

internal class SightApiPoller @Inject constructor(private val config: TextRecognitionConfig) {
    suspend fun <T> poll(context: Context, request: suspend () -> Response<T>): PollerResult<T> {
        val maxRetries = config.maxRetries(context)
        var retryCount = 0
        var response: Response<T>

        do {
            if (retryCount != 0) {
                delay(config.retryTimeInMillis(context).toLong())
            }

            response = request()

            // A 2xx with a null body falls through to the code check and becomes a Failure,
            // because a 2xx code is never the not-ready code.
            if (response.isSuccessful && response.body() != null) {
                return PollerResult.Success(response, retryCount)
            }

            if (response.code() != RESULTS_NOT_READY_CODE) {
                return PollerResult.Failure(response, retryCount)
            }

            // With maxRetries 2, requests run at counts 0, 1 and 2, which is three in total, and
            // the final Failure reports 2.
            retryCount++
        } while (retryCount <= maxRetries)

        // Results were still not ready after the last allowed retry
        return PollerResult.Failure(
            response,
            maxRetries
        )
    }
}
