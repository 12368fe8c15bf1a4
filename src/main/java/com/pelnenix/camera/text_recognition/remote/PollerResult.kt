/*
 * Outcome of a polling run, either Success or Failure, each carrying the last Retrofit response
 * and how many retries came before it.
 */
package com.pelnenix.camera.text_recognition.remote

import retrofit2.Response

internal sealed class PollerResult<T>(open val response: Response<T>, open val retryCount: Int) {

    data class Success<T>(override val response: Response<T>, override val retryCount: Int) :
        PollerResult<T>(response, retryCount)

    data class Failure<T>(override val response: Response<T>, override val retryCount: Int) :
        PollerResult<T>(response, retryCount)
}
