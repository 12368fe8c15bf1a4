/*
 * Marks outgoing requests as able to handle MFA when the auth config allows it, and passes every
 * other request through unchanged.
 */
package com.pelnenix.sdk.auth.mfa

import com.pelnenix.sdk.auth.config.AuthConfig
import com.newrelic.agent.android.instrumentation.Instrumented
import okhttp3.Interceptor
import okhttp3.Response

@Instrumented
internal class MfaSupportInterceptor constructor(
    private val authConfig: AuthConfig
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        return if (authConfig.isMfaSupported) {
            // Removing before adding keeps exactly one header value, because addHeader appends
            // rather than replaces.
            val request = chain.request()
                .newBuilder()
                .removeHeader("x-pelnenix-auth-mfa-supported")
                .addHeader("x-pelnenix-auth-mfa-supported", "true")
                .build()
            chain.proceed(request)
        } else {
            chain.proceed(chain.request())
        }
    }
}
