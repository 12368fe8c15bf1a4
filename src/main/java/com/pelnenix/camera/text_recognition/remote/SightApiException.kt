/*
 * Exception whose message is built at construction, so later retryCount changes never appear in
 * it.
 */
package com.pelnenix.camera.text_recognition.remote

internal class SightApiException(
    message: String? = null,
    val code: Int?,
    var retryCount: Int = 0
) : RuntimeException("SightApiException, message: [$message], code: [$code], retryCount: [$retryCount]")
