package com.pelnenix.auth.impl

/**
 * Retries the authentication on the activity when [retry] is set.
 */
internal class SignInRetryAction(
    private val activity: AuthenticateActivity,
    private val retry: Boolean
) : () -> Unit {

    override fun invoke() {
        // With retry false the action does nothing; otherwise it calls onRetry.
        if (retry) {
            activity.onRetry()
        }
    }
}
