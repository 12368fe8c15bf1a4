/*
 * Holds the image URL, locale, provider and client id for a remote analyze request.
 */
package com.pelnenix.camera.text_recognition.remote

import androidx.annotation.Keep

@Keep
internal data class AnalyzeRequest(
    val image_url: String,
    val locale: String,
    val provider: String,
    val clientId: String
)
