/*
 * Checks that the timeout interceptor reads a per-request Timeout header as milliseconds, applies
 * it as the chain's read timeout, and removes the header before the request goes on. A second
 * interceptor placed after it records the timeout and request it receives and answers 200 itself,
 * so no network is used. seenTimeout and seenRequest are overwritten on each call.
 */
package com.pelnenix.network.interceptors

import okhttp3.Interceptor
import okhttp3.OkHttpClient
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class TimeOutInterceptorTest {

    private var seenTimeout = -1
    private var seenRequest: Request? = null

    /**
     * Order matters here: the recorder must come after TimeOutInterceptor to see the timeout it
     * sets.
     */
    private val client = OkHttpClient.Builder()
        .addInterceptor(TimeOutInterceptor())
        .addInterceptor(Interceptor { chain ->
            seenTimeout = chain.readTimeoutMillis()
            seenRequest = chain.request()
            Response.Builder().request(chain.request()).protocol(Protocol.HTTP_1_1).code(200).message("OK")
                .body("".toResponseBody()).build()
        })
        .build()

    private fun call(timeoutHeader: String?) {
        val builder = Request.Builder().url("https://api.example.test/q")
        // A null argument means the request carries no Timeout header at all.
        timeoutHeader?.let { builder.header("Timeout", it) }
        client.newCall(builder.build()).execute().close()
    }

    @Test
    fun headerSetsTheTimeoutAndIsNotSentOn() {
        call("2500")

        assertEquals(2500, seenTimeout)
        assertNull(seenRequest!!.header("Timeout"))
    }

    @Test
    fun missingOrBadHeaderFallsBackToTenSeconds() {
        call(null)
        assertEquals(10_000, seenTimeout)

        // A value that is not a plain number, such as "5s", falls back to the same 10 000 ms as a
        // missing header.
        call("5s")
        assertEquals(10_000, seenTimeout)
    }
}
