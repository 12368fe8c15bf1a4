/*
 * Checks how APIError classifies an error from its cause. Timeouts and missing connections are
 * network errors with their own reasons. A server error keeps the response's status and body. Any
 * other throwable falls back to the general reason with no status code. A 400 whose first error
 * lacks a message must map to the unknown SDK error without throwing.
 */
package com.pelnenix.network.backward_compatible_implementation.apiclient

import com.android.volley.NetworkResponse
import com.android.volley.NoConnectionError
import com.android.volley.ServerError
import com.android.volley.TimeoutError
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class APIErrorTest {

    @Test
    fun volleyCausesGiveTheirReasonAndOnlyConnectionFailuresAreNetworkErrors() {
        val timeout = APIError(TimeoutError())
        assertEquals(APIErrorReason.TimeoutError, timeout.reason)
        assertTrue(timeout.isNetworkError)

        val offline = APIError(NoConnectionError())
        assertEquals(APIErrorReason.NetworkError, offline.reason)
        assertTrue(offline.isNetworkError)

        // A 503 with the body "down" and no headers; the error keeps both, and even a 5xx server
        // error is not a network error.
        val response = NetworkResponse(503, "down".toByteArray(), false, 0L, emptyList())
        val server = APIError(ServerError(response))
        assertEquals(APIErrorReason.ServerError, server.reason)
        assertEquals(503, server.statusCode)
        assertEquals("down", server.rawResponse)
        assertFalse(server.isNetworkError)
        assertEquals("ServerError", server.message)
    }

    @Test
    fun a400WhoseFirstErrorHasNoMessageIsClassifiedWithoutCrashing() {
        // The first error has a code but no message field.
        val body = """{"errors":[{"code":"7"}]}"""
        val response = NetworkResponse(400, body.toByteArray(), false, 0L, emptyList())

        assertEquals(ErrorManager.SdkError.UnknownError, ErrorManager.getSdkError(APIError(ServerError(response))))
    }

    @Test
    fun otherCausesKeepGeneralError() {
        val error = APIError(IllegalStateException())

        assertEquals(APIErrorReason.GeneralError, error.reason)
        assertEquals(APIError.NO_STATUS_CODE, error.statusCode)
        assertFalse(error.isNetworkError)
    }
}
