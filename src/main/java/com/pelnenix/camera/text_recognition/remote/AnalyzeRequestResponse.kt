/*
 * Analyze response with HTTP code, error list and an OcrRequestId as its result.
 */
package com.pelnenix.camera.text_recognition.remote

import androidx.annotation.Keep

@Keep
internal data class AnalyzeRequestResponse(
    val httpCode: Int,
    val errors: List<AnalyzeRequestError>,
    val result: OcrRequestId,
)
