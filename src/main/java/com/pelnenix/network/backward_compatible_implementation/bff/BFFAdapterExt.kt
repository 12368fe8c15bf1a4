/*
 * Bridges the callback-based API client to coroutines. execCoroutineQuery builds a request from a
 * GraphQL query and submits it. It then suspends until the callback resumes it with either the
 * response or the error.
 */
package com.pelnenix.network.backward_compatible_implementation.bff

import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIRequestCallback
import com.pelnenix.network.backward_compatible_implementation.apiclient.ExecutionInfo
import com.pelnenix.network.backward_compatible_implementation.bff.models.GraphqlQuery
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixAPIRequest
import com.pelnenix.network.backward_compatible_implementation.cheggapiclient.PelnenixApiResponse
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException
import kotlinx.coroutines.suspendCancellableCoroutine
import logging.Logger2

/**
 * responseDataKey defaults to query.operationName, which is the same string as the query id.
 */
suspend fun <T> BFFAdapter.execCoroutineQuery(
    query: GraphqlQuery,
    graphqlEndpoint: String,
    responseDataKey: String = query.operationName,
    responseClassType: Class<T>,
    isAuthenticated: Boolean
): PelnenixApiResponse<T> =
    suspendCancellableCoroutine { cont ->
        val request: PelnenixAPIRequest<T> = createAPIRequest(
            query,
            graphqlEndpoint,
            responseDataKey,
            responseClassType,
            isAuthenticated
        )

        // No cancellation handler is registered, so cancelling the caller stops the wait but
        // nothing here cancels the submitted request.
        apiClient.submitRequest(request, object : APIRequestCallback<PelnenixApiResponse<T>>() {
            override fun onError(executionInfo: ExecutionInfo, error: APIError) {
                Logger2.forest.error("$error")
                // The error is logged first and then thrown from the suspended call, so callers
                // catch the APIError itself.
                cont.resumeWithException(error)
            }

            override fun onResponse(
                executionInfo: ExecutionInfo,
                response: PelnenixApiResponse<T>
            ) {
                cont.resume(response)
            }

        })

    }
