package com.pelnenix.network.interceptors

import com.pelnenix.network.logging.logDebug
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation

import java.io.IOException
import java.util.concurrent.TimeUnit

import okhttp3.Response
import okhttp3.Interceptor
import okhttp3.Request

@Instrumented
internal class TimeOutInterceptor : Interceptor {

    @Throws(IOException::class)
    override fun intercept(chain: Interceptor.Chain): Response {
        // A missing header, or a value toInt rejects such as "5s" or one above Int.MAX_VALUE,
        // falls back to DEFAULT_TIMEOUT and only logs the cause.
        val millis = chain.request().c.b(TIMEOUT_MILLIS_HEADER)?.let {
            try {
                it.toInt()
            } catch (e: Exception) {
                DEFAULT_TIMEOUT.also {
                    logDebug { "cannot assign TIMEOUT_MILLIS_HEADER to ${chain.request().a} due $e" }
                }
            }
        } ?: DEFAULT_TIMEOUT

        val timeoutChain = chain.a(millis, TimeUnit.MILLISECONDS)
            .d(millis, TimeUnit.MILLISECONDS)
            .b(millis, TimeUnit.MILLISECONDS)

        val request = timeoutChain.e

        // The timeout header is only meant for this interceptor, so it is not sent on
        val requestBuilder = Request.Builder(request).apply {
            c.f(TIMEOUT_MILLIS_HEADER)
        }

        return timeoutChain.c(OkHttp3Instrumentation.build(requestBuilder))
    }

    companion object {
        /**
         * In milliseconds, so 10_000 is ten seconds.
         */
        private const val DEFAULT_TIMEOUT = 10_000
        internal const val TIMEOUT_MILLIS_HEADER = "Timeout"
    }
}
