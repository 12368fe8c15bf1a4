/*
 * Response model pairing an HTTP code with API errors and an OCR result.
 */
package com.pelnenix.camera.text_recognition.remote

import androidx.annotation.Keep

@Keep
internal data class OcrResultsResponse(
    val httpCode: Int,
    val errors: List<SightApiError>,
    val result: OcrResult
)
