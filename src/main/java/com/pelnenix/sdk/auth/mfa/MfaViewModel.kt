/*
 * Runs an email-based multi-factor sign-in step. onMfaStarted stores the configuration and picks
 * the email factor, then shows the enroll-challenge state. The user asks for a code to be sent,
 * enters it, and ends with a success or cancel result. Dialog changes go out through mfaState, and
 * one-shot results, the FAQ link and the throttling notice go out through mfaEvent. Progress is
 * toggled around code verification. The lateinit config and factor, the last challenge id and the
 * last request time are shared across calls, so onMfaStarted must succeed before the other public
 * methods are used, and each step is also tracked in analytics.
 */
package com.pelnenix.sdk.auth.mfa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.pelnenix.config.Foundation
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.sdk.auth.AuthAnalytics
import com.pelnenix.sdk.auth.AuthEvent
import com.pelnenix.sdk.auth.Screen
import com.pelnenix.sdk.auth.api.AuthServices
import com.pelnenix.sdk.auth.getProviderType
import com.pelnenix.sdk.auth.mfa.analytics.MfaEvent
import com.pelnenix.sdk.auth.mfa.analytics.MfaTrigger
import com.pelnenix.sdk.auth.mfa.analytics.StepSource
import com.pelnenix.sdk.auth.network.model.MfaFactor
import com.pelnenix.sdk.auth.network.model.findEmailFactor
import com.pelnenix.sdk.log.Logger
import com.pelnenix.sdk.utils.livedata.LiveEvent
import com.pelnenix.sdk.utils.livedata.ProgressData
import com.pelnenix.sdk.utils.livedata.postRawValue
import com.pelnenix.sdk.utils.livedata.toImmutable

import foundation.isMfaFaqEnabled

import kotlinx.coroutines.launch

class MfaViewModel(
    private val authServices: AuthServices,
    private val authAnalytics: AuthAnalytics,
    private val foundationConfig: Foundation
) : ViewModel() {

    companion object {
        /**
         * Milliseconds, compared against differences of System.currentTimeMillis and also passed
         * to the view in RequestCodeTooOften.
         */
        private const val NEW_CODE_REQUEST_DELAY = 20_000L
    }

    /**
     * Starts at 0, so the first new-code request is never throttled. It is updated only after a
     * challenge enrollment succeeds, so a failed enrollment does not start the cooldown.
     */
    private var lastNewCodeRequestTime = 0L
    /**
     * Stays null until an enrollment succeeds; while null, onMfaCodeEntered sends no sign-in
     * request and ends in the unexpected-result failure.
     */
    private var latestMfaEventId: String? = null
    /**
     * Set by initConfig even when no email factor is found, so getUserUUID still works in the
     * failure branch of onMfaStarted; reading it before onMfaStarted throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mfaConfig: MfaConfiguration
    /**
     * Assigned only when the configuration contains an email factor.
     */
    private lateinit var mfaFactor: MfaFactor

    private val _mfaState = MutableLiveData<MfaState>()
    val mfaState = _mfaState.toImmutable()

    private val _mfaEvent = MutableLiveData<LiveEvent<MfaViewEvent>>()
    val mfaEvent = _mfaEvent.toImmutable()

    private val _progress = ProgressData()
    var progress: LiveData<Boolean> = _progress.toImmutable()

    private fun getUserUUID(): String {
        return mfaConfig.mfaDetails.userUuid
    }

    /**
     * Asks the server to send a code for the stored token and email factor. An APIError reports
     * its status code, and any other exception reports -1.
     */
    private fun enrollMfaChallenge() {
        viewModelScope.launch {
            try {
                val mfaToken = mfaConfig.mfaDetails.mfaToken
                val mfaFactorId = mfaFactor.id

                val response = authServices.enrollMfaChallenge(mfaToken, mfaFactorId)
                latestMfaEventId = response.mfaEventId

                authAnalytics.track(MfaEvent.MfaEnrollChallengeSuccess(getUserUUID()))
                lastNewCodeRequestTime = System.currentTimeMillis()
            } catch (e: Exception) {
                Logger.w("enrollMfaChallenge failure", e)
                if (e is APIError) {
                    authAnalytics.track(MfaEvent.MfaEnrollChallengeFailure(getUserUUID(), e.statusCode, e.message))
                } else {
                    authAnalytics.track(
                        MfaEvent.MfaEnrollChallengeFailure(
                            getUserUUID(),
                            -1,
                            e.message
                        )
                    )
                }
            } finally {
                // Runs on success and failure alike, showing the enter-code dialog with no failure
                // so the user can still type or request a code.
                postShowEnterCodeDialog()
            }
        }
    }

    /**
     * Returns whether an email factor exists; the caller treats false as an invalid configuration.
     */
    private fun initConfig(mfaConfig: MfaConfiguration): Boolean {
        this.mfaConfig = mfaConfig
        val emailFactor = mfaConfig.mfaDetails.factors.findEmailFactor()
        return if (emailFactor != null) {
            mfaFactor = emailFactor
            true
        } else {
            Logger.e("Email factor was not found in mfa config [$mfaConfig]")
            false
        }
    }

    private fun onMfaLoginFailure(error: ErrorManager.SdkError, e: Exception?) {
        Logger.i("onMfaLoginFailure: error [$error], [$e]")
        // A known SdkError reports its own description; for UnknownError the exception text is
        // preferred when an exception was given.
        if (error != ErrorManager.SdkError.UnknownError) {
            authAnalytics.track(MfaEvent.MfaSendCodeFailure.Api(getUserUUID(), error.code, error.description))
        } else {
            authAnalytics.track(
                MfaEvent.MfaSendCodeFailure.Api(
                    getUserUUID(),
                    error.code,
                    e?.toString() ?: error.description
                )
            )
        }
        // Maps the error to the dialog's failure: invalid code, expired challenge, or Unexpected
        // for everything else, UnknownError included.
        when (error) {
            ErrorManager.SdkError.MfaCodeInvalid -> postShowEnterCodeDialog(MfaLoginFailure.InvalidMfaCode)
            ErrorManager.SdkError.MfaTokenExpired -> postShowEnterCodeDialog(MfaLoginFailure.MfaChallengeExpired)
            else -> postShowEnterCodeDialog(MfaLoginFailure.Unexpected)
        }
    }

    private fun onMfaLoginSuccess() {
        Logger.d("onMfaLoginSuccess")
        _mfaEvent.postRawValue(MfaViewEvent.MfaResult.Success)
    }

    private fun postShowEnrollChallenge() {
        Logger.d("postShowEnrollChallenge: mfaConfig: [$mfaConfig]")
        authAnalytics.track(MfaEvent.MfaEnrollChallengeDialogShown(getUserUUID(), mfaConfig.userCredential.getProviderType()))
        _mfaState.postValue(MfaState.EnrollChallenge(mfaFactor.name))
    }

    /**
     * A null failure shows a clean dialog with no error message.
     */
    private fun postShowEnterCodeDialog(failure: MfaLoginFailure? = null) {
        Logger.d("sendMfaEmail: post email result [$latestMfaEventId]")
        authAnalytics.track(MfaEvent.MfaEnterCodeDialogShown(getUserUUID(), failure?.name))
        _mfaState.postValue(MfaState.EnterCode(mfaFactor.name, failure))
    }

    fun onCancel() {
        Logger.d("onCancel: mfa state [${mfaState.value}]")
        // Sign-out is launched in the background; the analytics and the Canceled event below do
        // not wait for it.
        viewModelScope.launch {
            authServices.signOut()
        }
        // Read directly from LiveData, so a postValue still pending on the main thread is not yet
        // visible; if no state was ever posted, MfaCanceled is skipped.
        mfaState.value?.let { state ->
            authAnalytics.track(MfaEvent.MfaCanceled(getUserUUID(), when (state) {
                is MfaState.EnrollChallenge -> StepSource.EnrollChallenge
                is MfaState.EnterCode -> StepSource.EnterCode
            }))
        }

        // Tracked on every cancel, whatever the current step.
        authAnalytics.track(
            AuthEvent.AuthFailure(
                mfaConfig.userCredential.getProviderType(),
                Screen.SignIn,
                -7003,
                "user_canceled_mfa"
            )
        )
        _mfaEvent.postRawValue(MfaViewEvent.MfaResult.Canceled)
    }

    fun onFaqClicked(source: StepSource) {
        Logger.d("onFaq clicked: source [$source]")
        authAnalytics.track(MfaEvent.MfaFaqTapped(getUserUUID(), source))
        // The tap is tracked regardless, but the FAQ opens only when the feature flag is on and a
        // help-center URL is configured.
        if (foundationConfig.isMfaFaqEnabled()) {
            foundationConfig.mfaConfig?.helpCenterUrl?.let { url ->
                _mfaEvent.postRawValue(MfaViewEvent.OpenFaq(url))
            }
        }
    }

    fun onMfaCodeEntered(mfaCode: String) {
        Logger.d("onMfaCodeEntered: mfaCode[***]")
        // Progress starts before the coroutine and ends in its finally block, so it is ended on
        // success, failure and exception alike.
        _progress.startProgress()
        authAnalytics.track(MfaEvent.MfaCodeConfirmed(getUserUUID()))
        viewModelScope.launch {
            try {
                val result = latestMfaEventId?.let { mfaEventId ->
                    authServices.signInWithMfaCode(
                        mfaConfig.authType,
                        AuthServices.MfaSignInDetails(mfaConfig.mfaDetails.mfaToken, mfaEventId, mfaCode),
                        mfaConfig.userCredential
                    ) {
                        // Success analytics are handed to signInWithMfaCode as a trailing lambda
                        // rather than tracked here.
                        authAnalytics.track(
                            MfaEvent.MfaSuccess(
                                getUserUUID(),
                                mfaConfig.userCredential.getProviderType(),
                                mfaConfig.authFlow,
                                MfaTrigger.SignIn
                            )
                        )
                    }
                }
                Logger.d("onMfaCodeEntered: send mfa result [$result]")
                // Success is matched by equality and Failure by type; a null result from a missing
                // event id falls through to the last branch.
                if (result == AuthServices.Result.Success) {
                    onMfaLoginSuccess()
                } else if (result is AuthServices.Result.Failure) {
                    onMfaLoginFailure(result.sdkError, result.exception)
                } else {
                    onMfaLoginFailure(ErrorManager.SdkError.UnknownError, Exception("Unexpected signInWithMfaCode result: [$result]"))
                }
            } catch (e: Exception) {
                Logger.w(e, "onMfaCodeEntered: exception caught")
                onMfaLoginFailure(ErrorManager.SdkError.UnknownError, e)
            } finally {
                _progress.endProgress()
            }
        }
    }

    /**
     * Entry point of the flow: with a valid config it shows the enroll-challenge step; otherwise
     * it tracks MfaFailed and ends the flow as Canceled.
     */
    fun onMfaStarted(mfaConfig: MfaConfiguration) {
        Logger.d("onMfaStarted:  mfaConfig [$mfaConfig]")
        if (initConfig(mfaConfig)) {
            authAnalytics.track(
                MfaEvent.MfaStarted(
                    getUserUUID(),
                    mfaConfig.userCredential.getProviderType(),
                    mfaConfig.authFlow,
                    MfaTrigger.SignIn
                )
            )
            postShowEnrollChallenge()
        } else {
            authAnalytics.track(
                MfaEvent.MfaFailed(
                    getUserUUID(),
                    -1,
                    "Invalid MFA config received",
                    StepSource.EnrollChallenge
                )
            )
            _mfaEvent.postRawValue(MfaViewEvent.MfaResult.Canceled)
        }
    }

    fun onRequestNewCodeClicked() {
        // Example: the last successful request was at 100_000 ms. A click at 115_000 gives 15_000
        // < 20_000, so the view is only told to wait. A click at 121_000 gives 21_000, which is
        // not less, so a new challenge is enrolled.
        val requestingTooFast = (System.currentTimeMillis() - lastNewCodeRequestTime) < NEW_CODE_REQUEST_DELAY
        if (requestingTooFast) {
            _mfaEvent.postRawValue(MfaViewEvent.RequestCodeTooOften(NEW_CODE_REQUEST_DELAY))
            return
        }

        Logger.d("onRequestNewCodeClicked clicked")
        authAnalytics.track(MfaEvent.MfaRequestNewCode(getUserUUID()))
        enrollMfaChallenge()
        // Posted at once to clear any earlier failure while the enrollment runs; the enrollment's
        // finally block posts EnterCode again when it ends.
        _mfaState.postValue(MfaState.EnterCode(mfaFactor.name, null))
        _mfaEvent.postRawValue(MfaViewEvent.NewCodeRequested)
    }

    /**
     * Unlike onRequestNewCodeClicked, this path has no cooldown check.
     */
    fun onSendCodeClicked() {
        Logger.d("enrollMfaChallenge")
        authAnalytics.track(MfaEvent.MfaEnrollChallengeActionButtonTapped(getUserUUID(), mfaConfig.userCredential.getProviderType()))
        enrollMfaChallenge()
    }
}
