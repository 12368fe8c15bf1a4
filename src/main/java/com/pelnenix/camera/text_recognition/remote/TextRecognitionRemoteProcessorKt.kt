/*
 * Returns the status code of an HTTP failure or SightApiException, otherwise null.
 */
package com.pelnenix.camera.text_recognition.remote

import retrofit2.HttpException

internal fun Throwable.errorCode(): Int? {
    return (this as? HttpException)?.code()
        ?: (this as? SightApiException)?.code
}
