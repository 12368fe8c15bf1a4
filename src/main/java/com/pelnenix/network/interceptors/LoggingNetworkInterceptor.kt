/*
 * Logs each outgoing request as a curl command through toCurl. It then logs the response URL, its
 * headers and the wall-clock milliseconds spent in chain.proceed, which includes everything
 * further down the chain.
 */
package com.pelnenix.network.interceptors

import com.pelnenix.network.util.toCurl
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class LoggingNetworkInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        val startMillis = System.currentTimeMillis()

        Timber.v("submitted request to network:\n ${request.toCurl()}")

        val response: Response = chain.proceed(request)

        val endMillis = System.currentTimeMillis()

        Timber.v("received response from network:\n ${response.request.url} in" +
                " ${endMillis - startMillis} ms\n ${response.headers}")

        return response
    }
}
