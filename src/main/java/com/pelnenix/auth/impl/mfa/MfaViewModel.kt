/*
 * Drives an email-based MFA screen. onMfaStarted must run first, because it sets the lateinit
 * config and factor that every public method reads, if only through userUuid. A challenge request
 * through authServices.enrollMfaChallenge stores either an email code or an event id, chosen by
 * the rollout flag. onMfaCodeEntered then sends the entered code with that value to
 * signInWithMfaCode. Results reach the UI through mfaState (Ready, then EmailSent), one-shot
 * events and progress visibility, and analytics are tracked at each step.
 */
package com.pelnenix.auth.impl.mfa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import authanalytics.AnalyticsSource
import authanalytics.AuthAnalyticsAction
import authanalytics.AuthAnalyticsEvent
import authanalytics.AuthAnalyticsFlow
import authanalytics.AuthAnalyticsTracker
import authanalytics.AuthErrorEvent
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.models.MfaFactor
import com.pelnenix.auth.impl.CredentialMapper
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.sdk.auth.mfa.MfaConfiguration
import com.pelnenix.sdk.auth.network.model.findEmailFactor
import com.pelnenix.sdk.helpcenter.isEnabled
import com.pelnenix.sdk.utils.livedata.ProgressData
import com.pelnenix.utils.livedata.LiveEvent
import com.pelnenix.utils.livedata.postRawValue
import com.pelnenix.utils.livedata.toImmutable
import javax.inject.Inject
import kotlinx.coroutines.launch
import mfaui.MfaEmailError
import mfaui.MfaEvent
import mfaui.MfaViewState
import rollout.OneAuthRolloutProvider

internal class MfaViewModel @Inject constructor(
    private val authServices: AuthServices,
    private val authAnalytics: AuthAnalyticsTracker,
    private val oneAuthRolloutProvider: OneAuthRolloutProvider,
    private val foundationConfig: Foundation,
) : ViewModel() {

    /**
     * Values are set with postValue, so updates can come from coroutines. Ready carries the factor
     * name. EmailSent also carries an optional error, where null means the code request succeeded.
     */
    private val mutableMfaState = MutableLiveData<MfaViewState>()
    val mfaState: LiveData<MfaViewState> = mutableMfaState.toImmutable()

    private val mutableEvents = MutableLiveData<LiveEvent<MfaEvent>>()
    val events: LiveData<LiveEvent<MfaEvent>> = mutableEvents.toImmutable()

    /**
     * Started when a code is submitted. The finally block in onMfaCodeEntered stops it on every
     * path.
     */
    private val progressData = ProgressData()
    val progressVisible: LiveData<Boolean> = progressData.toImmutable()

    /**
     * Both are assigned only in loadEmailFactor. mfaFactor stays unset when no email factor is
     * found, so anything that reads it after a failed start throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var mfaConfig: MfaConfiguration
    private lateinit var mfaFactor: MfaFactor

    /**
     * Only one of these two is written per successful enroll, depending on the rollout flag at
     * that moment. Both are null until the first successful enroll. If the one needed at submit
     * time is null, no sign-in details are built and the submit ends as UnknownError.
     */
    private var mfaEmailCode: String? = null
    private var mfaEventId: String? = null
    /**
     * Starting at 0 means the first request is never rate limited, since the current time minus 0
     * is far above RATE_LIMIT_TIME.
     */
    private var lastCodeRequestTime = 0L

    /**
     * Read from mfaConfig on each access, so it throws if mfaConfig has not been set.
     */
    private val userUuid: String
        get() = mfaConfig.mfaDetails.userUuid

    private fun showEnrollChallenge() {
        AnalyticsLogger.debug("postShowEnrollChallenge: mfaConfig: [$mfaConfig]")
        authAnalytics.track(event = AuthAnalyticsEvent.ShowEnrollChallenge(
            userUuid = userUuid, credential = CredentialMapper.map(mfaConfig.userCredential)),
        )
        mutableMfaState.postValue(MfaViewState.Ready(email = mfaFactor.name))
    }

    /**
     * The analytics result is the error's name, or null on success.
     */
    private fun postMfaEmailResult(error: MfaEmailError? = null) {
        AnalyticsLogger.debug("sendMfaEmail: post email result [$mfaEventId]")
        authAnalytics.track(event = AuthAnalyticsEvent.SendMfaEmailResult(
            userUuid = userUuid, emailResult = error?.name),
        )
        mutableMfaState.postValue(MfaViewState.EmailSent(email = mfaFactor.name, error = error))
    }

    private fun loadEmailFactor(mfaConfig: MfaConfiguration): Boolean {
        // mfaConfig is assigned even when the factor is missing, so the failure branch in
        // onMfaStarted can still read userUuid.
        this.mfaConfig = mfaConfig
        val hasEmailFactor = mfaConfig.mfaDetails.factors.findEmailFactor()?.let {
            mfaFactor = it
            true
        } ?: run {
            AnalyticsLogger.warning("Email factor was not found in mfa config [$mfaConfig]")
            false
        }
        return hasEmailFactor
    }

    private fun onMfaLoginFailure(error: ErrorManager.SdkError, exception: Exception?) {
        AnalyticsLogger.error("onMfaLoginFailure: error [$error], [$exception]")
        // For UnknownError the exception text replaces the generic description. For example, a
        // null sign-in result is tracked as "java.lang.Exception: Unexpected signInWithMfaCode
        // result: [null]".
        if (error != ErrorManager.SdkError.UnknownError) {
            authAnalytics.track(
                event = AuthAnalyticsEvent.MfaLogin.Failure(userUuid, error.code, error.description)
            )
        } else {
            authAnalytics.track(
                event = AuthAnalyticsEvent.MfaLogin.Failure(
                    userUuid,
                    error.code,
                    exception?.toString() ?: error.description
                )
            )
        }
        // Every failure ends in EmailSent with an error: an invalid code maps to InvalidMfaCode,
        // an expired token to MfaChallengeExpired, and anything else to Unexpected.
        when (error) {
            ErrorManager.SdkError.MfaCodeInvalid -> postMfaEmailResult(MfaEmailError.InvalidMfaCode)
            ErrorManager.SdkError.MfaTokenExpired -> postMfaEmailResult(MfaEmailError.MfaChallengeExpired)
            else ->
                postMfaEmailResult(MfaEmailError.Unexpected)
        }
    }

    private fun onMfaLoginSuccess() {
        AnalyticsLogger.debug("onMfaLoginSuccess")
        // Only a finish event is posted here. mfaState is left unchanged because the screen is
        // expected to close.
        mutableEvents.postRawValue(MfaEvent.Finish.LoginSuccess)
    }

    fun onMfaStarted(mfaConfig: MfaConfiguration) {
        AnalyticsLogger.debug("onMfaStarted:  mfaConfig [$mfaConfig]")
        // On success the screen shows Ready. On failure a start-failure event with code -1 is
        // tracked and Close is posted, with no state set.
        if (loadEmailFactor(mfaConfig)) {
            authAnalytics.track(event = AuthAnalyticsEvent.MfaStarted(
                userUuid = userUuid,
                credential = CredentialMapper.map(mfaConfig.userCredential),
                flow = mfaConfig.authFlow,
                action = AuthAnalyticsAction.Start
            ))
            showEnrollChallenge()
        } else {
            authAnalytics.track(event = AuthAnalyticsEvent.MfaStartFailed(
                userUuid = userUuid,
                errorCode = -1,
                errorMessage = "Invalid MFA config received",
                source = AnalyticsSource.Enroll
            ))
            mutableEvents.postRawValue(MfaEvent.Finish.Close)
        }
    }

    fun onRequestNewCodeClicked() {
        // A new code may only be requested once the rate limit since the last sent code has passed
        if ((System.currentTimeMillis() - lastCodeRequestTime) < RATE_LIMIT_TIME) {
            mutableEvents.postRawValue(MfaEvent.RateLimited(RATE_LIMIT_TIME))
            return
        }
        AnalyticsLogger.debug("onRequestNewCodeClicked clicked")
        authAnalytics.track(AuthAnalyticsEvent.RequestNewCode(userUuid))
        // EmailSent without an error is posted right after the request is launched. The launched
        // request posts EmailSent again when it finishes, carrying an error if it failed.
        launchEnrollChallenge()
        mutableMfaState.postValue(MfaViewState.EmailSent(mfaFactor.name, null))
        mutableEvents.postRawValue(MfaEvent.CodeRequested)
    }

    /**
     * Public entry for the first code request, made from the Ready screen. Unlike
     * onRequestNewCodeClicked, it skips the rate-limit check.
     */
    fun enrollMfaChallenge() {
        AnalyticsLogger.debug("enrollMfaChallenge")
        authAnalytics.track(AuthAnalyticsEvent.EnrollMfaChallenge(
            userUuid = userUuid, credential = CredentialMapper.map(mfaConfig.userCredential)),
        )
        launchEnrollChallenge()
    }

    fun onCancel() {
        AnalyticsLogger.debug("onCancel: mfa state [${mfaState.value}]")
        // Sign-out is launched and not awaited. Close is posted without waiting for it to finish.
        viewModelScope.launch {
            authServices.signOut()
        }
        // Ready maps to the Enroll source and EmailSent to Code. When no state has been posted
        // yet, CancelMfa is skipped, but the cancel error below is still tracked.
        mfaState.value?.let {
            val action = when(it) {
                is MfaViewState.Ready -> AnalyticsSource.Enroll
                is MfaViewState.EmailSent -> AnalyticsSource.Code
            }
            authAnalytics.track(AuthAnalyticsEvent.CancelMfa(userUuid = userUuid, action = action))
        }
        authAnalytics.trackError(event = AuthErrorEvent.CancelMfaError(
            credential = CredentialMapper.map(mfaConfig.userCredential),
            flow = AuthAnalyticsFlow.Mfa,
            errorCode = -7003,
            errorMessage = "user_canceled_mfa",
        ))
        mutableEvents.postRawValue(MfaEvent.Finish.Close)
    }

    fun onFaqClicked(source: AnalyticsSource) {
        AnalyticsLogger.debug("onFaq clicked: source [$source]")
        authAnalytics.track(AuthAnalyticsEvent.FaqClicked(userUuid = userUuid, source = source))
        // The help-center event is posted only when the foundation config is enabled and has a
        // help-center URL. Otherwise the click is only tracked.
        if (foundationConfig.isEnabled()) {
            foundationConfig.mfaConfig?.helpCenterUrl?.also {
                mutableEvents.postRawValue(MfaEvent.OpenHelpCenter(it))
            }
        }
    }

    fun onMfaCodeEntered(mfaCode: String) {
        AnalyticsLogger.debug("onMfaCodeEntered")
        progressData.startProgress()
        authAnalytics.track(AuthAnalyticsEvent.SubmitMfaCode(userUuid))
        viewModelScope.launch {
            try {
                // The rollout flag is read again at submit time and picks which stored challenge
                // value is used. It needs the matching value from the last enroll, or
                // signInDetails is null.
                val signInDetails = if (oneAuthRolloutProvider.isOneAuthEnabled()) {
                    mfaEmailCode?.let { emailCode ->
                        AuthServices.MfaSignInDetails(
                            oneAuthDetails = AuthServices.MfaSignInOneAuthDetails(
                                mfaToken = mfaConfig.mfaDetails.mfaToken,
                                mfaEmailCode = emailCode,
                                mfaCode = mfaCode
                            ),
                            oidcDetails = null
                        )
                    }
                } else {
                    mfaEventId?.let { eventId ->
                        AuthServices.MfaSignInDetails(
                            oneAuthDetails = null,
                            oidcDetails = AuthServices.MfaSignInOidcDetails(
                                mfaToken = mfaConfig.mfaDetails.mfaToken,
                                mfaEventId = eventId,
                                mfaOtpCode = mfaCode
                            )
                        )
                    }
                }

                // The lambda passed to signInWithMfaCode tracks the MfaSignIn start event. A null
                // signInDetails skips the call and leaves result null.
                val result = signInDetails?.let {
                    authServices.signInWithMfaCode(
                        authType = mfaConfig.authType,
                        signInDetails = it,
                        userCredential = mfaConfig.userCredential,
                    ) {
                        authAnalytics.track(AuthAnalyticsEvent.MfaSignIn(
                            userUuid = userUuid,
                            credential = CredentialMapper.map(mfaConfig.userCredential),
                            flow = mfaConfig.authFlow,
                            action = AuthAnalyticsAction.Start
                        ))
                    }
                }
                AnalyticsLogger.debug("onMfaCodeEntered: send mfa result [$result]")
                // Empty counts as success. A Failure carries its own SdkError. Any other result,
                // including null, is reported as UnknownError.
                when (result) {
                    AuthServices.AuthResult.Empty -> onMfaLoginSuccess()
                    is AuthServices.AuthResult.Failure ->
                        onMfaLoginFailure(result.sdkError, result.exception)
                    else ->
                        onMfaLoginFailure(
                            ErrorManager.SdkError.UnknownError,
                            Exception("Unexpected signInWithMfaCode result: [$result]")
                        )
                }
            } catch (ex: Exception) {
                AnalyticsLogger.exception(ex, "onMfaCodeEntered: exception caught")
                // Exceptions thrown in the block, including from signInWithMfaCode, are turned
                // into the same UnknownError failure path, which posts EmailSent with Unexpected.
                onMfaLoginFailure(ErrorManager.SdkError.UnknownError, ex)
            } finally {
                progressData.endProgress()
            }
        }
    }

    private fun launchEnrollChallenge() {
        viewModelScope.launch {
            var emailError: MfaEmailError? = null
            try {
                val response = authServices.enrollMfaChallenge(
                    mfaToken = mfaConfig.mfaDetails.mfaToken,
                    mfaFactorUuid = mfaFactor.id
                )
                // Only the value for the current flag is replaced. The other keeps whatever an
                // earlier enroll stored.
                if (oneAuthRolloutProvider.isOneAuthEnabled()) {
                    mfaEmailCode = response.oneAuthChallenge?.mfaEmailCode
                } else {
                    mfaEventId = response.oidcChallenge?.mfaEventId
                }
                authAnalytics.track(AuthAnalyticsEvent.EnrollChallengeSuccess(userUuid))
                // Set only on success, so a failed request does not start the rate-limit window.
                lastCodeRequestTime = System.currentTimeMillis()
            } catch (ex: Exception) {
                AnalyticsLogger.logException("enrollMfaChallenge failure", ex)
                emailError = MfaEmailError.Unexpected
                // APIError provides an HTTP-style status code. Any other exception is tracked with
                // code -1.
                if (ex is APIError) {
                    authAnalytics.track(
                        AuthAnalyticsEvent.EnrollChallengeFailure(
                            userUuid = userUuid, errorCode = ex.statusCode, errorMessage = ex.message
                        )
                    )
                } else {
                    authAnalytics.track(
                        AuthAnalyticsEvent.EnrollChallengeFailure(
                            userUuid = userUuid, errorCode = -1, errorMessage = ex.message
                        )
                    )
                }
            } finally {
                // Runs after both success and failure. The screen shows EmailSent, with an error
                // when the enroll request failed.
                postMfaEmailResult(error = emailError)
            }
        }
    }

    companion object {
        /**
         * 20000 ms must pass after the last successful code request before another is allowed.
         */
        const val RATE_LIMIT_TIME = 20 * 1000L // 20 SECONDS
    }
}
