package app.network.client2

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.api.http.HttpHeader
import com.apollographql.apollo3.network.http.DefaultHttpEngine
import com.apollographql.apollo3.network.ws.DefaultWebSocketEngine
import okhttp3.Headers
import okhttp3.OkHttpClient

// Uses the given OkHttp client for both the HTTP and the web socket engine of the builder
fun configureClient(builder: ApolloClient.Builder, okHttpClient: OkHttpClient) {
    builder.httpEngine(DefaultHttpEngine(okHttpClient))
    builder.webSocketEngine(DefaultWebSocketEngine(okHttpClient))
}

/**
 * Builder.add appends, so repeated names stay as separate headers; an empty list gives empty
 * Headers.
 */
fun List<HttpHeader>.toHeaders(): Headers {
    return Headers.Builder().apply {
        forEach { add(it.name, it.value) }
    }.build()
}
