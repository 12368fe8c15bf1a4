/*
 * Wraps and unwraps GraphQL envelopes around Retrofit calls whose method carries BFFOperationName.
 * intercept finds the annotation through the Retrofit Invocation tag and rejects HTTP methods that
 * take no body. It then rewrites the body into an envelope, proceeds, and unwraps the response. A
 * successful reply becomes only its data object for the operation, or keeps the whole body with
 * code 418 when it has an errors key. Failed replies and calls without the annotation pass through
 * unchanged.
 */
package com.pelnenix.sdk.network.bff

import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.HttpMethod
import org.json.JSONException
import org.json.JSONObject
import retrofit2.Invocation
import java.io.IOException

class BFFInterceptor: Interceptor {

    private fun unwrapGraphQLBody(response: Response, operation: String): Response {
        if (response.isSuccessful) {
            // A response body can be read only once, so this string serves both the error path and
            // the data path.
            val bodyString = response.body?.string() ?: throw IOException("Can't read BFF response body")
            val mediaType = response.body?.contentType()
            val jsonObject = try {
                JSONObject(bodyString)
            } catch (e: JSONException) {
                throw IOException("Can't parse BFF response body", e)
            }

            // A top-level errors key wins even when data is also present, and the non-2xx code
            // routes the body to Retrofit's errorBody.
            if (jsonObject.has(ERRORS_KEY)) {
                return response.newBuilder()
                    .body(bodyString.toResponseBody(mediaType))
                    .code(HTTP_BFF_ERROR_CODE)
                    .build()
            }

            // For example, {"data":{"op":{"a":1}}} with operation "op" yields {"a":1}, and a
            // missing or non-object entry throws.
            val operationObject = jsonObject.optJSONObject(DATA_KEY)
                ?.optJSONObject(operation)
                ?: throw IOException("Can't read BFF body for operationName \"$operation\"")

            return response.newBuilder()
                .body(operationObject.toString().toResponseBody(mediaType))
                .build()
        }

        return response
    }

    private fun wrapWithGraphQLBody(request: Request, operation: String): Request {
        // An empty body reads as null and throws here, and a body that is not a JSON object fails
        // in the JSONObject constructor.
        val bodyString = request.body?.string() ?: throw IOException("Can't read BFF request body")
        val jsonObject = JSONObject(bodyString)
        // For example, body {"q":"x"} and operation "op" become
        // {"id":"op","operationName":"op","variables":{"q":"x"}}.
        val wrapped = JSONObject()
            .put(REQUEST_ID_KEY, operation)
            .put(OPERATION_NAME_KEY, operation)
            .put(VARIABLES_KEY, jsonObject)

        val mediaType = request.body?.contentType()

        // The rebuilt request is always a POST, even if the call used PUT or PATCH.
        return request.newBuilder()
            .post(wrapped.toString().toRequestBody(mediaType))
            .build()
    }

    override fun intercept(chain: Interceptor.Chain): Response {

        var request = chain.request()

        // Only Retrofit-built requests carry this tag, so other requests skip the wrapping.
        val method = request.tag(Invocation::class.java)
            ?.method()

        method?.getAnnotation(BFFOperationName::class.java)?.let { annotation ->
            if (!HttpMethod.requiresRequestBody(request.method)) {
                throw IOException("BFFOperationName can only be used on http method that " +
                        "requires request body. Current is ${request.method}")
            }

            val operation = annotation.value

            request = wrapWithGraphQLBody(request, operation)

            return chain.proceed(request)
                .run { unwrapGraphQLBody(this, operation) }
        }

        return chain.proceed(request)
    }
}
