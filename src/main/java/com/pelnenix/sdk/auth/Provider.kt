/*
 * Sign-in providers, each with a fixed lowercase string identifier.
 */
package com.pelnenix.sdk.auth

sealed class Provider (val value: String) {
    object Pelnenix: Provider("pelnenix")
    object Google: Provider("google")
    object Facebook: Provider("facebook")
    object Apple: Provider("apple")
}
