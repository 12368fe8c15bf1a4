package com.pelnenix.network.error

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError

/**
 * Turns a failed response into the app's own status code: 900 plus the code of the SdkError that
 * the response's errors name (ErrorManager.getSdkError reads such a status back, e.g. 953 is
 * OneAuthWrongPassword).
 */
object ErrorAnalyzer {
    private const val CUSTOM_ERROR_CODE_OFFSET = 900

    /**
     * The first error whose code equals an SdkError description, or whose message starts with one
     * (messages such as "No user found for <email>" carry details after it), decides. Null when
     * none matches, so the response keeps its status.
     */
    fun convertToCustomErrorCode(statusCode: Int, responseBody: String, errors: List<ResponseError>): Int? {
        for (error in errors) {
            val sdkError = SdkError.values().firstOrNull { it != SdkError.Ok && it.description == error.code }
                ?: SdkError.values().firstOrNull { it != SdkError.Ok && error.message?.startsWith(it.description) == true }
            if (sdkError != null) return CUSTOM_ERROR_CODE_OFFSET + sdkError.code
        }
        return null
    }
}
