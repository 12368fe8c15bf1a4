package com.pelnenix.sdk.auth.mfa

/**
 * What MfaDialogFragment reports to its host (parent fragment, activity or target fragment) when
 * the dialog closes.
 */
interface MfaDialogCallback {
    fun onMfaCompleted()
    fun onMfaCancelled()
    fun onMfaError()
}
