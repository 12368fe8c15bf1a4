/*
 * Gzips outgoing request bodies. A request with a body and no Content-Encoding header is rebuilt
 * with a gzip header and a GzipRequestBody wrapper before it proceeds. Every other request passes
 * through unchanged.
 */
package app.logger.newrelic

import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.instrumentation.okhttp3.OkHttp3Instrumentation
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
internal class GzipInterceptor : Interceptor {
    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()
        val requestBody = originalRequest.body ?: return chain.proceed(originalRequest)
        // An existing Content-Encoding header means the body is sent as is, so it is never encoded
        // twice.
        if (originalRequest.header("Content-Encoding") != null) return chain.proceed(originalRequest)

        val gzipRequest = originalRequest.newBuilder()
            .header("Content-Encoding", "gzip")
            .method(originalRequest.method, GzipRequestBody(requestBody))

        return chain.proceed(OkHttp3Instrumentation.build(gzipRequest))
    }
}
