package app.logger.newrelic

import okio.Buffer
import org.json.JSONArray
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class LogPayloadBodyTest {

    // The HTTP client writes a request body again when it retries the call: the second write must send the same JSON.
    @Test
    fun aSecondWriteSendsTheSameBatch() {
        val body = LogPayloadBody(arrayListOf("""{"${'$'}common":true,"app":"study"}""", """{"message":"a"}""", """{"message":"b"}"""))
        val first = Buffer().also { body.writeTo(it) }.readUtf8()
        val second = Buffer().also { body.writeTo(it) }.readUtf8()

        assertEquals(first, second)
        assertEquals("b", JSONArray(second).getJSONObject(0).getJSONArray("logs").getJSONObject(1).getString("message"))
    }
}
