package com.pelnenix.network.interceptors

import com.pelnenix.utils.id_providers.DynamicSessionIdProvider
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Interceptor
import okhttp3.Response

class DynamicSessionIdInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val headerName = "X-PELNENIX-SESSION-ID"

        // Read on every request, so a new session id applies to the next call. This header is
        // separate from X-PELNENIX-SESSIONID.
        val sessionId = DynamicSessionIdProvider.sessionId.toString()

        val request = chain.request()
        val finalRequestBuilder = request.newBuilder()
        finalRequestBuilder.removeHeader(headerName)
        finalRequestBuilder.header(headerName, sessionId)

        val finalRequest = OkHttp3Instrumentation.build(finalRequestBuilder)

        return chain.proceed(finalRequest)
    }
}
