/*
 * Holds headers as an ordered list of name-value pairs.
 */
package com.pelnenix.iap.network

internal data class IAPApiHeaders(val headers: List<Pair<String, String>>)
