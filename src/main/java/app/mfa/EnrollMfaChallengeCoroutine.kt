/*
 * Asks the auth services to enroll an MFA challenge with the view model's MFA token and factor id.
 * On success it stores the returned email code and send time on the view model and reports to
 * analytics. Any exception is caught, logged and reported instead of thrown, and the result is
 * returned as a Boolean.
 */
package app.mfa

import com.pelnenix.auth.impl.mfa.MfaDialogFragmentViewModel
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import auth.events.AuthEvent3 as AuthEvent
import timber.log.Timber

/** Returns whether the enroll request went through. */
internal suspend fun enrollMfaChallengeCoroutine(viewModel: MfaDialogFragmentViewModel): Boolean {
    try {
        val code = viewModel.authServices.enrollMfaChallenge(viewModel.mfaConfig.mfaDetails.mfaToken, viewModel.mfaFactor.id.orEmpty()).oneAuthChallenge?.mfaEmailCode
        viewModel.mfaEmailCode = code
        viewModel.authAnalytics.onError(AuthEvent.MfaEnrollChallengeSuccess(viewModel.userUuid))
        viewModel.lastSentAt = System.currentTimeMillis()
        return true
    } catch (e: Exception) {
        Timber.w("enrollMfaChallenge failure", e)
        when (e) {
            is APIError -> viewModel.authAnalytics.onError(AuthEvent.MfaEnrollChallengeFailure(viewModel.userUuid, e.statusCode, e.message))
            else -> viewModel.authAnalytics.onError(AuthEvent.MfaEnrollChallengeFailure(viewModel.userUuid, -1, e.message))
        }
        return false
    } finally {
        // This runs on both the true and false return paths, so the view model never keeps a
        // reference to a finished enroll job.
        viewModel.enrollMfaChallengeJob = null
    }
}
