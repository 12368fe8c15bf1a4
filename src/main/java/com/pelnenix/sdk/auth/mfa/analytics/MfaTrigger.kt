package com.pelnenix.sdk.auth.mfa.analytics

/**
 * Why MFA was required for a sign-in attempt.
 */
sealed class MfaTrigger(val value: String) {
    /** MFA was triggered by signing in. */
    object SignIn : MfaTrigger("sign_in")
}
