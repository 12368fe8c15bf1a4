package com.pelnenix.sdk.auth.mfa.analytics

/**
 * Where the user advanced/initiated the MFA step-up action.
 */
sealed class StepSource(val value: String) {
    /**
     * Each value is the string recorded for that source.
     */
    object EnrollChallenge : StepSource("enroll_challenge")
    object EnterCode : StepSource("enter_code")
}
