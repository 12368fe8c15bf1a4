/*
 * Rewrites the status code of failed responses according to what the error body contains.
 * intercept lets the request through. For a non-2xx response that has a body, it parses the error
 * list with extractErrors and asks ErrorAnalyzer for a replacement code. A null answer keeps the
 * server's code.
 */
package com.pelnenix.network.interceptors

import com.pelnenix.network.error.ErrorAnalyzer
import com.pelnenix.network.error.ResponseError
import com.pelnenix.network.util.asJson
import com.pelnenix.network.util.getJSONArrayOrEmpty
import com.pelnenix.network.util.getObjects
import com.pelnenix.network.util.getStringOrNull
import okhttp3.Interceptor
import okhttp3.Response

class PelnenixApiErrorInterceptor : Interceptor {
    /**
     * Returns an empty list when asJson gives null or the object has neither "errors" nor "vid".
     * When both keys are present, "errors" wins.
     */
    private fun extractErrors(responseBody: String): List<ResponseError> {
        val errors: MutableList<ResponseError> = mutableListOf()

        responseBody.asJson()?.run {
            if (has("errors")) {
                getJSONArrayOrEmpty("errors").getObjects()
                    .forEach { errorObj ->
                        errors.add(
                            ResponseError(
                                errorObj.getStringOrNull("message"),
                                errorObj.getStringOrNull("code"),
                                errorObj.getStringOrNull("entity")
                            )
                        )
                    }
            } else if (has("vid")) {
                // Here "action" fills the first slot, and the other two stay null.
                errors.add(ResponseError(getStringOrNull("action"), null, null))
            }
        }

        return errors
    }

    override fun intercept(chain: Interceptor.Chain): Response {
        var response = chain.proceed(chain.request())

        if (!response.isSuccessful && response.body != null) {
            // peekBody copies the body without consuming it, so the caller can still read the
            // original body. Long.MAX_VALUE means the whole body is held in memory.
            val responseBody = response.peekBody(Long.MAX_VALUE).string()
            val errors = extractErrors(responseBody)
            ErrorAnalyzer.convertToCustomErrorCode(
                response.code,
                responseBody,
                errors
            )?.let { newStatusCode ->
                response = response.newBuilder().code(newStatusCode).build()
            }
        }

        return response
    }
}
