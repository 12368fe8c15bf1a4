package com.pelnenix.sdk.auth.mfa

/**
 * States of the MFA dialog. Both carry an address, and EnterCode also carries the last failure, if
 * any.
 */
internal sealed class MfaState {

    /**
     *  This state is used when enroll challenge is required.
     */
    data class EnrollChallenge(val address: String) : MfaState()

    /**
     *  This state is used when is just a simple challenge.
     */
    data class EnterCode(val address: String, val failure: MfaLoginFailure?) : MfaState()
}
