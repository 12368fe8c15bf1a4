/*
 * Turns a request into a cache-only lookup whenever networkStatus returns false, accepting a
 * cached response up to some number of days stale. The day count comes from the Cache-Max-Stale
 * control header. That header is stripped from every request, offline or not. networkStatus is
 * called once per request, so each decision follows the current state.
 */
package com.pelnenix.network.interceptors

import com.pelnenix.network.headers.CACHE_CONTROL
import com.pelnenix.network.headers.CACHE_MAX_STALE_DAYS_DEFAULT_VALUE
import com.pelnenix.network.headers.CACHE_MAX_STALE_DAYS_HEADER
import com.pelnenix.network.headers.PRAGMA
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.CacheControl
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response
import timber.log.Timber
import java.util.concurrent.TimeUnit

class OfflineCacheInterceptor(val networkStatus: () -> Boolean) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        // A missing or non-numeric header falls back to 30 days. For example "abc" throws
        // NumberFormatException, which is caught here.
        val maxStale = request.headers[CACHE_MAX_STALE_DAYS_HEADER]?.let {
            try {
                it.toInt()
            } catch (e: Exception) {
                Timber.d("cannot assign $CACHE_MAX_STALE_DAYS_HEADER to ${request.url} due $e")
                CACHE_MAX_STALE_DAYS_DEFAULT_VALUE
            }
        } ?: CACHE_MAX_STALE_DAYS_DEFAULT_VALUE

        val finalRequestBuilder = chain.request().newBuilder()
        // Remove extra headers after using it, so it won't be send to the API.
        finalRequestBuilder.removeHeader(CACHE_MAX_STALE_DAYS_HEADER)

        var alteredRequest = OkHttp3Instrumentation.build(finalRequestBuilder)

        if (!networkStatus()) {
            // With only-if-cached and no usable cached response, OkHttp's cache answers with a 504
            // and does not go to the network. A maxStale of 30 gives max-stale=2592000.
            val newCacheControl: CacheControl = CacheControl.Builder()
                .onlyIfCached()
                .maxStale(maxStale, TimeUnit.DAYS)
                .build()

            val offwebRequest: Request = alteredRequest.newBuilder()
                .addHeader(CACHE_CONTROL, newCacheControl.toString())
                .removeHeader(PRAGMA)
                .build()

            alteredRequest = offwebRequest
        }

        return chain.proceed(alteredRequest)
    }
}
