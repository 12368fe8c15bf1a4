/*
 * OCR result record with a required id; client id, error, provider and text may each be null.
 */
package com.pelnenix.camera.text_recognition.remote

import androidx.annotation.Keep

@Keep
internal data class OcrResult(
    val clientId: String?,
    val error: String?,
    val provider: String?,
    val id: String,
    val text: String?
)
