/*
 * Drives the error interceptor through a hand-built chain and checks the status code of the
 * response it returns. intercept() makes a java.lang.reflect.Proxy that answers request() with a
 * fixed request and proceed() with a response of the given code and body, so the interceptor sees
 * exactly that reply. The tests show a recognised error in the body turning the status into 900
 * plus an error number, while other bodies keep their status.
 */
package com.pelnenix.network.interceptors

import java.lang.reflect.Proxy
import okhttp3.Interceptor
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PelnenixApiErrorInterceptorTest {

    private fun intercept(code: Int, body: String): Response {
        val request = Request.Builder().url("https://example.com/").build()
        // Only request and proceed are stubbed, so a call to any other Chain method, such as a
        // timeout getter, throws UnsupportedOperationException and fails the test.
        val chain = Proxy.newProxyInstance(javaClass.classLoader, arrayOf(Interceptor.Chain::class.java)) { _, m, _ ->
            when (m.name) {
                "request" -> request
                "proceed" -> Response.Builder().request(request).protocol(Protocol.HTTP_1_1)
                    .code(code).message("error").body(body.toResponseBody()).build()
                else -> throw UnsupportedOperationException(m.name)
            }
        } as Interceptor.Chain
        return PelnenixApiErrorInterceptor().intercept(chain)
    }

    @Test
    fun errorsNamingAnSdkErrorTurnTheStatusInto900PlusItsCode() {
        // OneAuth's code: wrong_password is OneAuthWrongPassword (53).
        assertEquals(953, intercept(400, """{"errors":[{"message":"bad","code":"wrong_password"}]}""").code)
        // A message that starts with a description: "No user found for" is EmailNotRegistered (30).
        assertEquals(930, intercept(404, """{"errors":[{"message":"No user found for a@b.c"}]}""").code)
    }

    @Test
    fun otherErrorBodiesKeepTheirStatus() {
        // An errors array whose code is not recognised leaves the 500 unchanged.
        assertEquals(500, intercept(500, """{"errors":[{"message":"boom","code":"x"}]}""").code)
        // A body that is not JSON comes back with its 502 status as received.
        assertEquals(502, intercept(502, "<html>bad gateway</html>").code)
    }
}
