/*
 * Result of a Facebook login step: Success carries a possibly null email, and Failure carries the
 * SDK error.
 */
package com.pelnenix.sdk.auth.api.impl.facebook

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager

sealed class FacebookResult {
    data class Success(val email: String?) : FacebookResult()
    data class Failure(val error: ErrorManager.SdkError) : FacebookResult()
}
