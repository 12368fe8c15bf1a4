package app.alvarex

import okhttp3.Interceptor
import okhttp3.Response

// Adds the Apollo client name header, and the feature flag header when enabled, to every request
class AlvaRexHeaderInterceptor(
    private val fivePercentEnabled: Boolean
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // addHeader appends rather than replaces, so an existing header with the same name stays.
        val newRequest = chain.request().newBuilder()
            // 1) Client name
            .addHeader("apollographql-client-name", "Android")
            // 2) Feature flag toggle
            .apply {
                // When the flag is off, no flag header is sent.
                if (fivePercentEnabled) addHeader("X-PELNENIX-FEATURE-FLAG", "FIVE_PERCENT")
            }
            .build()
        return chain.proceed(newRequest)
    }
}
