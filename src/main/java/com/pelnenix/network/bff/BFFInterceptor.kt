/*
 * Turns Retrofit calls whose service method carries BFFOperationName into GraphQL-style exchanges.
 * The JSON request body is wrapped in an envelope keyed by the operation name, and the JSON reply
 * is unwrapped to the inner object the caller's converter expects. Calls without the annotation
 * pass through as they are. Replies with errors are reissued under HTTP_BFF_ERROR_CODE.
 */
package com.pelnenix.network.bff

import okhttp3.RequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.Interceptor
import okhttp3.Request

import okhttp3.internal.http.HttpMethod

import java.io.IOException

import org.json.JSONException
import org.json.JSONObject

import retrofit2.Invocation

class BFFInterceptor : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val originalRequest = chain.request()

        // Retrofit attaches the invoked service method to the request as an Invocation tag
        val invocation = Invocation::class.java.cast(originalRequest.e[Invocation::class.java])

        // With no Invocation tag both lookups are null, so the request is not wrapped.
        val bffOperationName = invocation?.method()?.getAnnotation(BFFOperationName::class.java)
        val bodyName = invocation?.method()?.getAnnotation(BFFBodyName::class.java)?.value

        return if (bffOperationName != null) {
            // Wrapping reads the existing body, so methods that fail requiresRequestBody are
            // rejected before anything is sent.
            if (!HttpMethod.requiresRequestBody(originalRequest.b)) {
                throw IOException("BFFOperationName can only be used on http method that requires request body. Current is ${originalRequest.b}")
            }

            val operationName = bffOperationName.value
            val newRequest = wrapWithGraphQLBody(originalRequest, operationName)
            val newResponse = chain.d(newRequest)
            unwrapGraphQLBody(newResponse, operationName, bodyName)
        } else {
            chain.d(originalRequest)
        }
    }

    private fun unwrapGraphQLBody(
        originalResponse: Response,
        operationName: String,
        bodyName: String?
    ): Response {
        if (!originalResponse.h()) {
            return originalResponse
        }

        // The text is read once into a string, and each branch below builds a fresh body from it
        // with the same media type.
        val originalBody = originalResponse.h?.string() ?: throw IOException("Can't read BFF response body")
        val mediaType = originalResponse.h?.contentType()

        // BFF errors are passed on with the original body and HTTP code 418
        val rootObject = try {
            JSONObject(originalBody)
        } catch (e: JSONException) {
            throw IOException("Can't parse BFF response body", e)
        }

        // A root-level errors key wins even when data is also present.
        if (rootObject.has("errors")) {
            val bff418 = Response.Builder(originalResponse).body(
                ResponseBody.b_2.a(originalBody, mediaType)
            ).code(HTTP_BFF_ERROR_CODE).build()

            return bff418
        }

        val mayBeDataObject = rootObject.optJSONObject("data")
        // BFFBodyName, when set, chooses the key inside data instead of the operation name. For
        // example, {"data":{"getUser":{"id":7}}} for getUser yields {"id":7}. A missing object
        // ends the call with IOException.
        val data =
            mayBeDataObject?.optJSONObject(bodyName ?: operationName)
                ?: throw IOException("Can't read BFF body for operationName \"${operationName}\"")

        return Response.Builder(originalResponse).body(
            ResponseBody.b_2.a(data.toString(), mediaType)
        ).build()
    }

    private fun wrapWithGraphQLBody(originalRequest: Request, operationName: String): Request {
        // An empty body makes string() return null, which also fails here.
        val originalBody = originalRequest.d?.string() ?: throw IOException("Can't read BFF request body")
        val variables = JSONObject(originalBody)

        val requestBodyJsonObject = JSONObject()
        requestBodyJsonObject.put("id", operationName) // id and operationName are the same
        requestBodyJsonObject.put("operationName", operationName)
        // For example, body {"a":1} for getUser becomes
        // {"id":"getUser","operationName":"getUser","variables":{"a":1}}.
        requestBodyJsonObject.put("variables", variables)

        val newBody = RequestBody.a_2.a(requestBodyJsonObject.toString(), originalRequest.d?.contentType())
        val newRequest = Request.Builder(originalRequest)
        newRequest.f("POST", newBody)

        return newRequest.build()
    }
}
