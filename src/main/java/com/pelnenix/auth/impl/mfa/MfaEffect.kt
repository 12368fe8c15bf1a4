/*
 * One-shot effects that the MFA cell emits for its UI to handle.
 */
package com.pelnenix.auth.impl.mfa

sealed class MfaEffect {
    data class ShowMfaDialog(val configuration: MfaConfiguration) : MfaEffect()
    object Dismissed : MfaEffect()
    object Cancelled : MfaEffect()
}
