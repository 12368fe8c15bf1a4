/*
 * Closed set of API failures, each carrying an analytics string that also serves as its toString;
 * network failures share the open Network subclass.
 */
package com.pelnenix.iap.network

internal sealed class IAPApiError(val analyticValue: String) {
    open class Network(analyticValue: String): IAPApiError(analyticValue) {
        /**
         * The message sits in brackets, for example "ConnectionError(message=[reset])".
         */
        class ConnectionError(val message:String)
            : Network("ConnectionError(message=[$message])")

        class HttpError(val httpErrorCode: Int, val message: String)
            : Network("HttpError(httpCode=[$httpErrorCode] message=[$message])")

        object TimeoutError
            : Network("TimeoutError")
    }

    object TokenAlreadyUsed
        : IAPApiError("TokenAlreadyUsed")

    override fun toString() = analyticValue
}
