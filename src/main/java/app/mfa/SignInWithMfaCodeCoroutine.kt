/*
 * Submits the user-entered MFA code, together with the stored email code and MFA token, to the
 * sign-in service. It then turns the result into a dialog outcome: confirm on an Empty result, and
 * the view model's failure handler for anything else. Thrown exceptions go to that same failure
 * handler, and progress is ended on every path.
 */
package app.mfa

import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.impl.mfa.MfaDialogFragmentViewModel
import com.pelnenix.auth.impl.toProvider
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.utils.livedata.postRawValue
import auth.events.AuthEvent3
import auth.events.MfaTrigger
import com.pelnenix.auth.impl.mfa.MfaEffect2
import timber.log.Timber

internal suspend fun signInWithMfaCodeCoroutine(viewModel: MfaDialogFragmentViewModel, mfaCode: String) {
    try {
        // If mfaEmailCode is null, values and result stay null and no sign-in call is made; the
        // null result then falls into the else branch and is reported as UnknownError.
        val values = viewModel.mfaEmailCode?.let { AuthServices.MfaSignInOneAuthDetails(viewModel.mfaConfig.mfaDetails.mfaToken, it, mfaCode) }
        val result = values?.let {
            // The trailing lambda passed to signInWithMfaCode logs the MfaSuccess analytics event;
            // that service decides when the lambda runs.
            viewModel.authServices.signInWithMfaCode(viewModel.mfaConfig.authType, AuthServices.MfaSignInDetails(it, null), viewModel.mfaConfig.userCredential) {
                viewModel.authAnalytics.onError(
                    AuthEvent3.MfaSuccess(
                        userUUID = viewModel.userUuid,
                        provider = viewModel.mfaConfig.userCredential.toProvider(),
                        authFlow = viewModel.mfaConfig.authFlow,
                        mfaTrigger = MfaTrigger.SignInMfaTrigger
                    )
                )
            }
        }
        AnalyticsLogger.info("onMfaCodeEntered: send mfa result [$result]")
        when (result) {
            // Empty is the only result treated as a successful login here.
            AuthServices.AuthResult.Empty -> {
                AnalyticsLogger.info("onMfaLoginSuccess")
                viewModel.mutableEvents.postRawValue(MfaEffect2.DialogEffect.DialogConfirm)
            }

            is AuthServices.AuthResult.Failure -> MfaDialogFragmentViewModel.onMfaLoginFailure(
                viewModel,
                result.sdkError,
                result.exception
            )

            else -> {
                MfaDialogFragmentViewModel.onMfaLoginFailure(viewModel, ErrorManager.SdkError.UnknownError, Exception("Unexpected signInWithMfaCode result: [$result]"))
            }
        }

    } catch (e: Exception) {
        Timber.e(e, "onMfaCodeEntered: exception caught")
        MfaDialogFragmentViewModel.onMfaLoginFailure(viewModel, ErrorManager.SdkError.UnknownError, e)
    } finally {
        viewModel.progress.endProgress()
    }
}
