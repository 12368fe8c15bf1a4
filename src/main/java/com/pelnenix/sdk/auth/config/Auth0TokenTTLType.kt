/*
 * Fixed set of token lifetime choices, each matched by its stored headerValue in AuthConfig.
 */
package com.pelnenix.sdk.auth.config

sealed class Auth0TokenTTLType private constructor(val headerValue: String) {
    object Regular : Auth0TokenTTLType("t00")
    object SixtySeconds : Auth0TokenTTLType("t01")
    object ThirtySeconds : Auth0TokenTTLType("t02")
    object TenSeconds : Auth0TokenTTLType("t03")
}
