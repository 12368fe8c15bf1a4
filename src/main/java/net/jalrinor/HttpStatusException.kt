package net.jalrinor

import http.Header
import okio.BufferedSource

/**
 * HttpStatusException
 */
class HttpStatusException(
        val statusCode: Int,
        val headers: List<Header>,
        val body: BufferedSource?,
        message: String
) : ApiException(message = message)
