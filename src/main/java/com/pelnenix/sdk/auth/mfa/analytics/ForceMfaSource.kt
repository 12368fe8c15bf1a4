/*
 * Closed set of source objects, each carrying a fixed string value.
 */
package com.pelnenix.sdk.auth.mfa.analytics

sealed class ForceMfaSource(val value: String) {
    object DeviceSwap : ForceMfaSource("device_swap")
}
