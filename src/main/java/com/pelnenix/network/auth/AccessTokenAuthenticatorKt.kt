/*
 * Counts a response chain: 1 with no priorResponse, 2 after one retry. Also holds the token header
 * name.
 */
@file:JvmName("AccessTokenAuthenticatorKt")

package com.pelnenix.network.auth

import okhttp3.Response

internal fun Response.priorResponsesCount(): Int {
    var result = 1
    var parent: Response? = this
    while (parent?.priorResponse != null) {
        result++
        parent = parent.priorResponse
    }
    return result
}

internal const val ACCESS_TOKEN_HEADER_NAME = "access_token"
