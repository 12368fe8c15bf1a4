/*
 * Holds a text string together with an integer retry count.
 */
package com.pelnenix.camera.text_recognition.remote

internal data class OcrPollingResult(
    val text: String,
    val retryCount: Int
)
