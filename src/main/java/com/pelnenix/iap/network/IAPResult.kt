/*
 * Holds exactly one of a result or an error, plus optional headers; the secondary constructors
 * fill the other slot with null.
 */
package com.pelnenix.iap.network

internal data class IAPResult<out T>(val result: T?, val error: IAPApiError?, val responseHeaders: IAPApiHeaders?) {
    constructor(result:T, responseHeaders: IAPApiHeaders?): this(result, null, responseHeaders)
    constructor(error:IAPApiError, responseHeaders: IAPApiHeaders?): this(null, error, responseHeaders)

    init {
        // Throws IllegalArgumentException if both are set.
        require(result == null || error == null) { "IAPResult must have either result != null or error != null" }
        require(result != null || error != null) { "IAPResult must have either result != null or error != null" }
    }
}
