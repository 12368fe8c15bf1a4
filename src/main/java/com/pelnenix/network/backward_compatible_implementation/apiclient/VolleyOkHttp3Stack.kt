/*
 * Adapts Volley requests to OkHttp so a Volley queue can send its traffic through an OkHttpClient.
 * executeRequest copies the Volley URL and headers into an OkHttp builder.
 * setConnectionParametersForRequest then picks the verb and body. The call is built and run
 * synchronously through the performance-monitoring instrumentation wrappers. The OkHttp status,
 * headers and body stream are then turned into Volley's HttpResponse, with mapHeaders and
 * createRequestBody serving only that single path.
 */
package com.pelnenix.network.backward_compatible_implementation.apiclient

import com.android.volley.AuthFailureError
import com.android.volley.Header
import com.android.volley.Request
import com.android.volley.toolbox.BaseHttpStack
import com.android.volley.toolbox.HttpResponse
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import java.io.IOException
import okhttp3.Headers
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.toRequestBody

@Instrumented
class VolleyOkHttp3Stack(val okHttpClient: OkHttpClient) : BaseHttpStack() {

    /**
     * Blocks the calling thread until OkHttp returns the response headers; the body is handed on
     * as an unread stream for Volley to consume.
     */
    @Throws(IOException::class, AuthFailureError::class)
    override fun executeRequest(
        request: Request<*>,
        additionalHeaders: Map<String, String>
    ): HttpResponse {
        val okHttpRequestBuilder = okhttp3.Request.Builder()
        okHttpRequestBuilder.url(request.url)

        val headers = request.headers
        for (name in headers.keys) {
            headers[name]?.let { okHttpRequestBuilder.addHeader(name, it) }
        }
        // addHeader appends rather than replaces, so a name found in both the request's headers
        // and additionalHeaders is sent twice, with the request's value first.
        for (name in additionalHeaders.keys) {
            additionalHeaders[name]?.let { okHttpRequestBuilder.addHeader(name, it) }
        }

        setConnectionParametersForRequest(okHttpRequestBuilder, request)

        val okHttpRequest = OkHttp3Instrumentation.build(okHttpRequestBuilder)

        var okHttpResponse: okhttp3.Response = FirebasePerfOkHttpClient.execute(
            if (okHttpClient is OkHttpClient)
                OkHttp3Instrumentation.newCall(okHttpClient, okHttpRequest)
            else
                okHttpClient.newCall(okHttpRequest)
        )
        val responseStatus = okHttpResponse.code
        val okHttpResponseBody = okHttpResponse.body

        val inputStream = okHttpResponseBody?.byteStream()
        // A missing body gives 0, while OkHttp's -1 for an unknown length passes through
        // unchanged; lengths above Int.MAX_VALUE wrap when narrowed to Int.
        val contentLength = okHttpResponseBody?.contentLength()?.toInt() ?: 0

        val headerList = mapHeaders(okHttpResponse.headers)

        return HttpResponse(
            responseStatus,
            headerList,
            contentLength,
            inputStream
        )
    }

    /**
     * Keeps OkHttp's order and lists a repeated name as separate entries, so two Set-Cookie lines
     * become two Header objects.
     */
    private fun mapHeaders(responseHeaders: Headers): List<Header> {
        val headerList = ArrayList<Header>()
        for (i in 0 until responseHeaders.size) {
            val name = responseHeaders.name(i)
            val value = responseHeaders.value(i)
            headerList.add(Header(name, value))
        }
        return headerList
    }

    companion object {
        @Throws(AuthFailureError::class)
        private fun createRequestBody(request: Request<*>): RequestBody? {
            // No body yields no RequestBody; an unparseable content type yields a body with a null
            // media type that covers the whole array.
            val body = request.body ?: return null
            val contentType = request.bodyContentType
            return body.toRequestBody(contentType.toMediaTypeOrNull(), 0, body.size)
        }

        @Throws(AuthFailureError::class)
        private fun setConnectionParametersForRequest(
            builder: okhttp3.Request.Builder,
            request: Request<*>
        ) {
            when (request.method) {
                Request.Method.DEPRECATED_GET_OR_POST -> {
                    // Deprecated method: a null body leaves the request as GET,
                    // otherwise it is sent as POST.
                    val postBody = request.body
                    if (postBody != null) {
                        val body = postBody.toRequestBody(
                            request.bodyContentType.toMediaTypeOrNull(),
                            0,
                            postBody.size
                        )
                        builder.method("POST", body)
                    }
                }
                Request.Method.GET ->
                    builder.method("GET", null)
                Request.Method.DELETE ->
                    builder.method("DELETE", createRequestBody(request))
                // POST, PUT and PATCH force a non-null body with !!, so such a request without a
                // body fails with NullPointerException, whereas DELETE accepts either.
                Request.Method.POST -> builder.method("POST", createRequestBody(request)!!)
                Request.Method.PUT -> builder.method("PUT", createRequestBody(request)!!)
                Request.Method.HEAD -> builder.method("HEAD", null)
                Request.Method.OPTIONS -> builder.method("OPTIONS", null)
                Request.Method.TRACE -> builder.method("TRACE", null)
                Request.Method.PATCH -> builder.method("PATCH", createRequestBody(request)!!)
                else -> throw IllegalStateException("Unknown method type.")
            }
        }
    }
}
