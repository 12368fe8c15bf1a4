/*
 * Lets a caller set a per-request timeout through a request header. The header value, in
 * milliseconds, becomes the chain's connect, read and write timeout, and the header is removed
 * before the request goes on.
 */
package com.pelnenix.network.interceptors

import com.pelnenix.network.logging.logDebug
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Response
import okhttp3.Interceptor

@Instrumented
internal class TimeOutInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // A header of "2500" gives 2500 ms for all three timeouts. A non-numeric value such as
        // "2.5s" throws inside toInt, is logged, and falls back to the 10-second default, as does
        // a missing header.
        val millis = chain.request().header(TIMEOUT_MILLIS_HEADER)?.let {
            try {
                it.toInt()
            } catch (e: Exception) {
                DEFAULT_TIMEOUT.also {
                    logDebug { "cannot assign TIMEOUT_MILLIS_HEADER to ${chain.request().url} due $e" }
                }
            }
        } ?: DEFAULT_TIMEOUT

        val timeoutChain = chain.withConnectTimeout(millis, TimeUnit.MILLISECONDS)
            .withReadTimeout(millis, TimeUnit.MILLISECONDS)
            .withWriteTimeout(millis, TimeUnit.MILLISECONDS)

        val request = timeoutChain.request()

        // The timeout header is only meant for this interceptor, so it is not sent on
        val requestBuilder = request.newBuilder().apply {
            removeHeader(TIMEOUT_MILLIS_HEADER)
        }

        return timeoutChain.proceed(OkHttp3Instrumentation.build(requestBuilder))
    }

    companion object {
        private const val DEFAULT_TIMEOUT = 10_000
        internal const val TIMEOUT_MILLIS_HEADER = "Timeout"
    }
}
