package app.mfa

/**
 * onClose follows a confirmed dialog and onRetry a dismissed one, both after dismiss().
 */
interface MfaDialogListener {
    fun onRetry()
    fun onClose()
}
