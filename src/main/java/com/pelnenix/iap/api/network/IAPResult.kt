/*
 * Holds one API call outcome, a result or an error, with optional response headers.
 */
package com.pelnenix.iap.api.network

data class IAPResult<out T>(
        val result: T?,
        val error: IAPApiError?,
        val responseHeaders: IAPApiHeaders?
) {
    init {
        // Throws when both or neither are null, so the result-only constructor rejects a null
        // result.
        require((result == null) != (error == null)) { "IAPResult must have either result != null or error != null" }
    }

    constructor(result: T?, responseHeaders: IAPApiHeaders?) : this(result, null, responseHeaders)
    constructor(error: IAPApiError, responseHeaders: IAPApiHeaders?) : this(null, error, responseHeaders)
}
