/*
 * Describes why a purchase step failed. Each case builds its analytics label from its own fields,
 * and toString returns that label.
 */
package com.pelnenix.iap.api.analytics

import com.pelnenix.iap.api.network.IAPApiError

sealed class IAPFailureReason(
    val analyticValue: String,
    open val errorDescription: String? = null
) {
    override fun toString(): String = analyticValue

    object CanceledByUser : IAPFailureReason("CanceledByUser")

    /**
     * The label embeds the exception's own toString, so it varies with the exception's message.
     */
    class Exception(
        val exception: java.lang.Exception
    ) : IAPFailureReason("Exception(exception=[$exception])")

    class NetworkError(
        val reason: IAPApiError
    ) : IAPFailureReason("NetworkError(reason=[$reason])")

    /**
     * Only NativeFailure and CorruptedData set errorDescription; the other cases keep the null
     * default.
     */
    class NativeFailure(
        val errorCode: Int,
        val errorCodeDesc: String,
        override val errorDescription: String
    ) : IAPFailureReason("NativeFailure: errorCode=[$errorCode], errorCodeDesc=[$errorCodeDesc], message=[$errorDescription]")

    class CorruptedData(
        override val errorDescription: String
    ) : IAPFailureReason("CorruptedData(reason=[$errorDescription])")
}
