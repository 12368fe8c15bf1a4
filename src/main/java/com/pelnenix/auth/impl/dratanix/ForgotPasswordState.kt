/*
 * States the forgot-password activity renders: an error message id, a cleared error, the
 * reset-link notice, or the submit flag.
 */
package com.pelnenix.auth.impl.dratanix

internal sealed class ForgotPasswordState {
    class ErrorShown(val messageResId: Int) : ForgotPasswordState()

    object ErrorCleared : ForgotPasswordState()

    object ResetLinkShown : ForgotPasswordState()

    class SubmitEnabled(val enabled: Boolean) : ForgotPasswordState()
}
