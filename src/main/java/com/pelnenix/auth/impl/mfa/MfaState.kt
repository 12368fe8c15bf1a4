package com.pelnenix.auth.impl.mfa

import app.mfa.MfaErrorType

/**
 * States of the MFA dialog: EnrollChallenge (the code is about to be sent to the address)
 * and EnterCode (the user submits the received code, optionally after a failure).
 */
sealed class MfaState {
    data class EnrollChallenge(val address: String) : MfaState()
    /**
     * Posted with a null failure when a new code is requested.
     */
    data class EnterCode(val address: String, val failure: MfaErrorType?) : MfaState()
}
