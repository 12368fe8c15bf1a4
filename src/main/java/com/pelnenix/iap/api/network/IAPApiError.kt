/*
 * Sealed hierarchy of API failures. Each one carries an analytic string, which toString also
 * returns, and network failures form an open subgroup of HTTP, connection and timeout errors.
 */
package com.pelnenix.iap.api.network

sealed class IAPApiError(val analyticValue: String) {

    override fun toString(): String = analyticValue

    open class Network(analyticValue: String) : IAPApiError(analyticValue) {

        class HttpError(val httpErrorCode: Int, val message: String) :
            Network("HttpError(httpCode=[$httpErrorCode] message=[$message])")

        class ConnectionError(val message: String) :
            Network("ConnectionError(message=[$message])")

        object TimeoutError : Network("TimeoutError")
    }

    object TokenAlreadyUsed : IAPApiError("TokenAlreadyUsed")
}
