package app.mfa

/**
 * Callbacks the MFA cell uses to request a retry or toggle loading.
 */
interface MfaCellCallbacks {
    fun onRetryRequested()
    fun setLoading(isLoading: Boolean)
}
