/*
 * Ordered name-value pairs sent as extra request headers; duplicate names are allowed.
 */
package com.pelnenix.iap.api.network

data class IAPApiHeaders(
    val headers: List<Pair<String, String>>
)
