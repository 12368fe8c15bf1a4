/*
 * Re-sends a request up to the number of times given in its Retry-Count control header, which is
 * stripped before anything is sent. Without the header, or with a count of zero or less, the
 * request goes through once. chain.proceed may run several times here, and OkHttp lets a network
 * interceptor call proceed only once. This interceptor therefore has to be installed as an
 * application interceptor.
 */
package com.pelnenix.network.interceptors

import com.pelnenix.network.headers.RETRY_COUNT_DEFAULT_VALUE
import com.pelnenix.network.headers.RETRY_COUNT_HEADER
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber

/**
 * The pause applies only after an attempt that throws. Non-2xx responses are retried without a
 * pause.
 */
class RetryInterceptor(
    val sleepTimeMillis: Long = 200
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // A value such as "three" falls back to 0, meaning no retry.
        val retryValue = request.headers[RETRY_COUNT_HEADER]?.let {
            try {
                it.toInt()
            } catch (e: Exception) {
                Timber.d("cannot assign $RETRY_COUNT_HEADER to ${request.url} due $e")
                RETRY_COUNT_DEFAULT_VALUE
            }
        } ?: RETRY_COUNT_DEFAULT_VALUE

        val requestBuilder = request.newBuilder()
        // Remove extra headers after using it, so it won't be send to the API.
        requestBuilder.removeHeader(RETRY_COUNT_HEADER)

        val cleanRequest = OkHttp3Instrumentation.build(requestBuilder)

        return if (retryValue <= 0) {
            Timber.d("NO_RETRY ${cleanRequest.url}")
            chain.proceed(cleanRequest)
        } else {
            Timber.d("${cleanRequest.url} retry value is $retryValue")
            retryLogic(chain, cleanRequest, retryValue)
        }
    }

    /**
     * Attempts stop at the first 2xx response. Worked case with retryValue 3: attempt one throws
     * and is followed by a 200 ms sleep, attempt two returns 500, and attempt three returns 200,
     * which is returned once the 500 is closed. If all three attempts were non-2xx, the third
     * response is returned. If all three threw, a fourth call is made outside any catch, so its
     * exception, if any, reaches the caller.
     */
    fun retryLogic(chain: Interceptor.Chain, request: Request, retryValue: Int): Response {
        val url = request.url

        var isSuccess = false
        var response: Response? = null

        for (count in 0 until retryValue) {
            if (!isSuccess) {
                try {
                    val nextResponse = chain.proceed(request)
                    // The previous response is closed once the next one arrives. Each discarded
                    // response is released, and only the returned one is left for the caller to
                    // close.
                    response?.close()
                    response = nextResponse
                    isSuccess = response.isSuccessful
                } catch (exception: Exception) {
                    Timber.d("attempt of request $url is not successful - $count")
                    try {
                        // An interrupted sleep is logged, and the next attempt follows.
                        Thread.sleep(
                            sleepTimeMillis
                        )
                    } catch (e: Exception) {
                        Timber.d("$url sleep intercept: $e")
                    }
                }
            } else {
                break
            }
        }

        // response is null if every attempt failed with an exception, then the request is made once more.
        return response ?: chain.proceed(request)
    }
}
