/*
 * Three MFA modes, each matched by AuthConfig against its stored string.
 */
package com.pelnenix.sdk.auth.config

sealed class MfaControl private constructor(val headerValue: String) {
    object Enabled : MfaControl("enabled")
    object Disabled : MfaControl("disabled")
    object ForceOn : MfaControl("forceOn")
}
