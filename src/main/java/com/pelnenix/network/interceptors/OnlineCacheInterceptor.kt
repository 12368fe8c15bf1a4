package com.pelnenix.network.interceptors

import com.pelnenix.network.headers.CACHE_MAX_AGE_DAYS_HEADER
import com.pelnenix.network.headers.CACHE_MAX_AGE_SECONDS_DEFAULT_VALUE
import com.pelnenix.network.headers.SHOULD_CACHE_RESPONSE_HEADER
import com.pelnenix.network.headers.SHOULD_CACHE_RESPONSE_HEADER_VALUE
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber
import java.util.concurrent.TimeUnit

class OnlineCacheInterceptor() : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // Only "true", in any letter case, gives true. Values such as "yes" or "1" give false, the
        // same as a missing header.
        val shouldCacheResponse = request.headers[SHOULD_CACHE_RESPONSE_HEADER]?.let {
            try {
                it.toBoolean()
            } catch (e: Exception) {
                Timber.d("cannot assign $SHOULD_CACHE_RESPONSE_HEADER to ${request.url} due $e")
                SHOULD_CACHE_RESPONSE_HEADER_VALUE
            }
        } ?: SHOULD_CACHE_RESPONSE_HEADER_VALUE

        // Non-numeric values fall back to 0.
        val maxAgeDays = request.headers[CACHE_MAX_AGE_DAYS_HEADER]?.let {
            try {
                it.toInt()
            } catch (e: Exception) {
                Timber.d("cannot assign $CACHE_MAX_AGE_DAYS_HEADER to ${request.url} due $e")
                CACHE_MAX_AGE_SECONDS_DEFAULT_VALUE
            }
        } ?: CACHE_MAX_AGE_SECONDS_DEFAULT_VALUE

        val finalRequestBuilder = chain.request().newBuilder()

        finalRequestBuilder.removeHeader(SHOULD_CACHE_RESPONSE_HEADER)
        finalRequestBuilder.removeHeader(CACHE_MAX_AGE_DAYS_HEADER)

        val alteredRequest = OkHttp3Instrumentation.build(finalRequestBuilder)

        val response = chain.proceed(alteredRequest)

        val finalResponse = if (shouldCacheResponse) {
            Timber.v("REQUEST_CACHED ${alteredRequest.url}")
            // Cache-Max-Age: 60 yields Cache-Control: max-age=60. Without the header the response
            // gets max-age=0.
            val cacheControl = CacheControl.Builder()
                .maxAge(maxAgeDays, TimeUnit.SECONDS)
                .build()

            // header() replaces every existing Cache-Control value on the response rather than
            // adding a second one.
            response.newBuilder()
                .header("Cache-Control", cacheControl.toString())
                .removeHeader("Pragma")
                .build()
        } else {
            Timber.v("REQUEST_NOT_CACHED ${alteredRequest.url}")
            response
        }

        return finalResponse
    }
}
