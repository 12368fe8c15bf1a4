/*
 * Checks how the request wrapper parses responses and builds its URL. A JSON body with a result
 * gives a response that carries that result and the HTTP code passed in. A body with an errors
 * array makes parseResponse throw a PelnenixAPIError instead. Each test builds a fresh GET request
 * through request(), so a base URL set in one case does not carry into another.
 */
package com.pelnenix.network.backward_compatible_implementation.cheggapiclient

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIErrorReason
import com.pelnenix.network.backward_compatible_implementation.apiclient.Method
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.fail
import org.junit.Test

class PelnenixAPIRequestTest {

    /**
     * The TypeToken names the whole response envelope, so Gson can read the generic String result
     * inside it.
     */
    private fun request() = PelnenixAPIRequest<String>(
        Method.GET, "/v1/user", object : TypeToken<PelnenixApiResponse<String>>() {}, true
    )

    @Test
    fun aResultIsParsedWithItsHttpCodeAndAPathIsResolvedAgainstTheBaseUrl() {
        val response = request().parseResponse(200, ByteArray(0), """{"result":"ok"}""", "UTF-8")
        assertEquals("ok", response.result)
        assertEquals(200, response.httpCode)

        // The path is joined to the base URL with exactly one slash between them, which gives the
        // full URL checked below.
        val request = request().apply { baseUrl = "https://odin.example" }
        assertEquals("https://odin.example/v1/user", request.url)
    }

    @Test
    fun aResponseCarryingErrorsFailsWithThoseErrors() {
        try {
            request().parseResponse(
                200, ByteArray(0),
                """{"errors":[{"code":"404","message":"no such user","entity":"user","reason":"NotFound"}]}""", "UTF-8"
            )
            // Reached only if parseResponse returned normally, so a body with errors that does not
            // throw fails the test.
            fail("expected a PelnenixAPIError")
        } catch (e: PelnenixAPIError) {
            assertEquals(APIErrorReason.APIErrorResponse, e.reason)
            // The error keeps the transport's 200, even though the body reports a failure.
            assertEquals(200, e.statusCode)
            assertEquals("no such user", e.responseErrors.single().message)
        }
    }
}
