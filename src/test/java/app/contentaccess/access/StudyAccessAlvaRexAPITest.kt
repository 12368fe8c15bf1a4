/*
 * Runs StudyAccessAlvaRexAPI against a local HTTP server, through an Apollo client whose OkHttp
 * client carries the PelnenixApiInterceptor, and checks that the request goes out with the access
 * token from TokensProvider. The server records each access_token header and answers
 * hasPelnenixStudy true only for the expected token. The result and the recorded list together
 * show the token was sent.
 */
package app.contentaccess.access

import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.network.okHttpClient
import com.pelnenix.evreren.EvreRenConfig
import com.pelnenix.network.connection_status.ConnectionData
import com.pelnenix.network.interceptors.PelnenixApiInterceptor
import com.pelnenix.network.model.PelnenixApiHeaderParams
import com.pelnenix.network.model.TokensProvider
import com.sun.net.httpserver.HttpServer
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.runBlocking
import okhttp3.OkHttpClient
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.net.InetSocketAddress

/** The subscription check of a signed-in user: the app's API call goes out with the session's tokens. */
class StudyAccessAlvaRexAPITest {

    /**
     * The access_token header of each request, or null when it is absent, in arrival order.
     */
    private val seenTokens = mutableListOf<String?>()

    /** Answers as the API does: the subscription belongs to the user whose token the call carries. */
    private val api = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        // The server was bound to port 0, so the system picks a free port; this handler answers
        // every path.
        createContext("/") { exchange ->
            val token = exchange.requestHeaders.getFirst("access_token")
            seenTokens += token
            // The boolean is written into the JSON from the token comparison: "subscriber-token"
            // gives true, and anything else, null included, gives false.
            val body = """{"data":{"me":{"hasPelnenixStudy":${token == "subscriber-token"}}}}""".toByteArray()
            // The length is declared up front, so the body written must be exactly these bytes.
            exchange.sendResponseHeaders(200, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    /**
     * Stops the server immediately after each test, freeing its port.
     */
    @After
    fun stop() = api.stop(0)

    @Test
    fun aSubscribersCheckCarriesTheSessionTokens() = runBlocking {
        val tokens = object : TokensProvider {
            override fun getAccessToken() = "subscriber-token"
            override fun getIdToken() = "subscriber-id"
        }
        // The interceptor is what adds the token header; it is built with the test's
        // TokensProvider, and the other header params are left null or off.
        val http = OkHttpClient.Builder()
            .addInterceptor(PelnenixApiInterceptor(
                PelnenixApiHeaderParams("app", "1", null, null, null, null, tokens, false, null),
                EvreRenConfig("", enabled = false, enableCustomUserAgent = false),
            ))
            .build()
        // Apollo posts to the local server through the intercepted OkHttp client.
        val apollo = ApolloClient.Builder().serverUrl("http://localhost:${api.address.port}/").okHttpClient(http).build()
        // A connection state that reports online in every form it offers.
        val online = object : ConnectionData {
            override val internetConnected = MutableStateFlow(true)
            override val isInternetConnected = true
            override val isWifiConnected = true
        }

        assertTrue(StudyAccessAlvaRexAPI(apollo, online).hasPelnenixStudy())
        // Exactly one request went out, and it carried the access token.
        assertEquals(listOf("subscriber-token"), seenTokens)
    }
}
