/*
 * Logs each request before it goes down the chain, then logs the response with a label for where
 * OkHttp got it. After a conditional cache check a response carries both a cache and a network
 * response, so the label can read CACHE and NETWORK together.
 */
package com.pelnenix.network.interceptors

import okhttp3.Interceptor
import okhttp3.Response
import timber.log.Timber

class LoggingAppInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val request = chain.request()

        Timber.v(
            "submitted request to okhttp:\n ${request.method} ${request.url} \n" + " ${request.headers}")

        val response = chain.proceed(request)

        // add in log the response source

        val cacheResponse = response.cacheResponse  // Cached response
        val netWorkResponse = response.networkResponse // Network response

        val responseSourceToLog = StringBuilder()

        cacheResponse?.let {
            responseSourceToLog.append(" CACHE ")
        }

        netWorkResponse?.let {
            responseSourceToLog.append(" NETWORK ")
        }

        // An empty label means neither source was set, as when a later interceptor builds the
        // response itself.
        Timber.v("received response from okhttp:\n ${response.request.url} RESPONSE_SOURCE =${responseSourceToLog}\n ${response.headers}")

        return response
    }
}
