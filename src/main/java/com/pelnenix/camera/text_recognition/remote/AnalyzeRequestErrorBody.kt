/*
 * Error body of a remote analyze response that turns its error list into a SightApiException.
 */
package com.pelnenix.camera.text_recognition.remote

import androidx.annotation.Keep

@Keep
internal data class AnalyzeRequestErrorBody(
    val httpCode: Int?,
    val errors: List<AnalyzeRequestError>?
) {
    /**
     * Null when errors is null; otherwise the prefix plus each error's data-class string,
     * comma-separated.
     */
    val errorsMessage: String? get() = errors?.joinToString(prefix = "SightAPI Errors: ")

    fun asException(retryCount: Int = 0): SightApiException {
        return SightApiException(errorsMessage, httpCode, retryCount)
    }
}
