package com.pelnenix.iap.analytics

import com.pelnenix.iap.network.IAPApiError

/**
 * analyticValue is the text reported in event params. toString returns it, so toString() and
 * string templates produce the same text.
 */
internal sealed class IAPFailureReason(val analyticValue: String) {
    override fun toString() = analyticValue

    /**
     * Purchasing/Restoring cancelled by the user.
     */
    object CanceledByUser : IAPFailureReason("CanceledByUser")

    /**
     * Error from the native billing SDK itself.
     */
    class NativeFailure(errorCode: Int, errorCodeDesc: String, message: String) : IAPFailureReason(
        analyticValue = "NativeFailure: errorCode=[$errorCode], errorCodeDesc=[$errorCodeDesc], message=[$message]"
    )

    /**
     * Error when some essential data for the flow is missing/invalid.
     */
    class CorruptedData(val reason: String) : IAPFailureReason(
        analyticValue = "CorruptedData(reason=[$reason])"
    )

    /**
     * Error when a network response is returned with an error.
     */
    class NetworkError(val reason: IAPApiError) : IAPFailureReason(
        analyticValue = "NetworkError(reason=[$reason])"
    )

    /**
     * This class shadows kotlin.Exception in this scope, which is why the wrapped type is fully
     * qualified. The reported text is the exception's own toString.
     */
    class Exception(val exception: kotlin.Exception) : IAPFailureReason(
        analyticValue = "Exception(exception=[$exception])"
    )
}
