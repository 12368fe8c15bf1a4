/*
 * OkHttp interceptor that tags each outgoing request with an a2l-client-name header of Android
 * before proceeding.
 */
package net.selrelio

import okhttp3.Interceptor
import okhttp3.Response
import okhttp3.internal.http.RealInterceptorChain

internal class HeaderInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val realChain = chain as RealInterceptorChain

        // addHeader appends, so a header of the same name already present stays alongside this
        // one.
        val request = realChain
            .request()
            .newBuilder()
            .addHeader(A2L_CLIENT, ANDROID)
            .build()

        return realChain.proceed(request)
    }

    companion object {
        private const val A2L_CLIENT = "a2l-client-name"
        private const val ANDROID = "Android"
    }
}
