/*
 * Closed set of two token types, each holding its string value.
 */
package com.pelnenix.sdk.auth

sealed class TokenType(val value: String) {
    object AUTH0: TokenType("auth0")
    object APIGEE: TokenType("apigee")
}
