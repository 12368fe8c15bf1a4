package app.network.client2

import okhttp3.Headers
import okhttp3.OkHttpClient

// Uses the given OkHttp client for both the HTTP and the web socket engine of the builder
fun configureClient(builder: k8.b_2.a_2, okHttpClient: OkHttpClient) {
    builder.f = x8.a_2(okHttpClient)
    builder.i = y8.a_2(okHttpClient)
}

/**
 * Builder.add appends, so repeated names stay as separate headers; an empty list gives empty
 * Headers.
 */
fun List<m8.f_2>.toHeaders(): Headers {
    return Headers.Builder().apply {
        forEach { add(it.a, it.b) }
    }.build()
}
