package app.alvarex

import com.sun.net.httpserver.HttpServer
import java.io.IOException
import java.net.InetSocketAddress
import okhttp3.OkHttpClient
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertThrows
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** One GraphQL call of the app (my courses): its callers handle a failed answer as IOException. */
@RunWith(RobolectricTestRunner::class)
class AlvaRexOperationTest {

    /** A gateway in front of the API answers an outage with its own HTML page. */
    private val api = HttpServer.create(InetSocketAddress("localhost", 0), 0).apply {
        createContext("/") { exchange ->
            val body = "<html><body>502 Bad Gateway</body></html>".toByteArray()
            exchange.sendResponseHeaders(502, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        start()
    }

    @After
    fun stop() = api.stop(0)

    @Test
    fun anOutagePageFailsAsIOException() {
        val config = AlvaRexClientConfig("http://localhost:${api.address.port}/", false)
        assertThrows(IOException::class.java) {
            OkHttpClient().postAlvaRexOperation(config, "MobileAndroidMyCourses", "query MobileAndroidMyCourses { myCourses { uuid } }", JSONObject())
        }
    }
}
