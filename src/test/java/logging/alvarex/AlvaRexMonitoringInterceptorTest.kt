/*
 * Runs a real GraphQL query through an Apollo client whose interceptors include the monitoring
 * interceptor. The target is a local HTTP server that answers every request with 503. The test
 * expects the caller to still receive an ApolloHttpException carrying that status.
 */
package logging.alvarex

import app.graphql.mobile.RioHostNameQuery
import com.apollographql.apollo3.ApolloClient
import com.apollographql.apollo3.exception.ApolloHttpException
import com.sun.net.httpserver.HttpServer
import java.net.InetSocketAddress
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's GraphQL clients go through the monitoring interceptor: a failed call still reaches its caller. */
@RunWith(RobolectricTestRunner::class)
class AlvaRexMonitoringInterceptorTest {

    /**
     * Port 0 lets the system pick a free port, which the client reads back through
     * api.address.port.
     */
    private val api = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { exchange ->
            exchange.sendResponseHeaders(503, -1)
            // A response length of -1 sends the 503 with no body, and closing the exchange ends
            // the reply.
            exchange.close()
        }
        start()
    }

    /**
     * stop(0) shuts the server down without waiting for open exchanges.
     */
    @After
    fun stop() = api.stop(0)

    @Test
    fun aFailedCallReachesItsCallerAsItsHttpError() {
        val client = ApolloClient.Builder().serverUrl("http://localhost:${api.address.port}/")
            .addInterceptor(AlvaRexMonitoringInterceptor(AlvaRexTracker())).build()
        val error = assertThrows(ApolloHttpException::class.java) {
            runBlocking { client.query(RioHostNameQuery()).execute() }
        }
        assertEquals(503, error.statusCode)
    }
}
