/*
 * Drives the MFA code dialog through a LiveData view state whose states are EnrollChallenge and
 * EnterCode, and sends one-shot effects as LiveEvent-wrapped LiveData. postShowEnterCode launches
 * the enroll challenge and then posts EnterCode, using MfaErrorType.Unexpected if sending failed.
 * Given an SdkError, onMfaLoginFailure records analytics and reposts EnterCode with the matching
 * error. mfaConfig and mfaFactor are lateinit and must be set before any method reads them,
 * because userUuid derives from mfaConfig.
 */
package com.pelnenix.auth.impl.mfa

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.mfa.MfaErrorType
import app.mfa.enrollMfaChallengeCoroutine
import auth.events.AuthEvent
import auth.events.AuthScreen
import auth.events.Listener
import auth.events.AuthEvent3
import auth.events.MfaSource
import com.pelnenix.analytics.api.AnalyticsLogger
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.models.MfaFactor
import com.pelnenix.auth.impl.toProvider
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.sdk.utils.livedata.ProgressData
import com.pelnenix.utils.livedata.LiveEvent
import com.pelnenix.utils.livedata.postRawValue
import com.pelnenix.utils.livedata.toImmutable
import javax.inject.Inject
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class MfaDialogFragmentViewModel @Inject constructor(
    internal val authServices: AuthServices,
    internal val authAnalytics: Listener,
    internal val foundationConfig: Foundation
) : ViewModel() {
    internal val mutableViewState = MutableLiveData<MfaState>()
    val viewState: LiveData<MfaState> = mutableViewState.toImmutable()

    internal val mutableEvents: MutableLiveData<LiveEvent<MfaEffect2>> = MutableLiveData()
    val events: LiveData<LiveEvent<MfaEffect2>> = mutableEvents.toImmutable()

    val progress = ProgressData()
    val isLoading: LiveData<Boolean> = progress.toImmutable()

    /**
     * Read from mfaConfig on each access, so any call before mfaConfig is assigned throws
     * UninitializedPropertyAccessException.
     */
    internal val userUuid: String get() = mfaConfig.mfaDetails.userUuid


    /**
     * Its name labels the EnterCode state in sendMfaEmail, so it must be set before that runs.
     */
    lateinit var mfaFactor: MfaFactor

    lateinit var mfaConfig: MfaConfiguration
    var lastSentAt: Long = 0L
    /** The email code of the last enroll challenge, which the code sign-in sends back. */
    var mfaEmailCode: String? = null
    /**
     * Holds the most recent enroll-challenge job; each postShowEnterCode call replaces it.
     */
    var enrollMfaChallengeJob: Job? = null
    var lastError: String? = null

    /**
     * Sends no email itself: it records the dialog-shown event and posts EnterCode. postValue lets
     * this run off the main thread, and if several posts land before the main thread runs, only
     * the last is delivered.
     */
    fun sendMfaEmail(errorType: MfaErrorType?) {
        AnalyticsLogger.info("sendMfaEmail: post email result [null]")
        authAnalytics.onError(AuthEvent3.MfaEnterCodeDialogShown(userUuid, errorType?.name))
        mutableViewState.postValue(MfaState.EnterCode(mfaFactor.name, errorType))
    }



    /**
     * The send-code step's button: requests the email code (an enroll challenge), then shows the
     * enter-code step with the given error (none for a first send).
     */
    fun postShowEnterCode(errorType: MfaErrorType?) {
        authAnalytics.onError(AuthEvent3.MfaEnrollChallengeActionButtonTapped(userUuid, mfaConfig.userCredential.toProvider()))
        // enrollMfaChallengeCoroutine gets this view model and returns whether the code was sent.
        // Example: postShowEnterCode(null) with a failed send shows EnterCode(name, Unexpected).
        enrollMfaChallengeJob = viewModelScope.launch {
            val sent = enrollMfaChallengeCoroutine(this@MfaDialogFragmentViewModel)
            sendMfaEmail(if (sent) errorType else MfaErrorType.Unexpected)
        }
    }

    fun onCancel() {
        AnalyticsLogger.info("onCancel: mfa state [${viewState.value}]")
        // Opt-in runs for a user who is already signed in, so its cancel keeps the session; every
        // other auth type signs out.
        val shouldSignOut = mfaConfig.authType != AuthServices.Type.OptInMfa
        if (shouldSignOut) viewModelScope.launch { authServices.signOut() }
        // A null state, meaning nothing has been posted yet, skips the cancel event; the source
        // records which step the user left.
        viewState.value?.let { state ->
            val mfaCanceledEvent = AuthEvent3.MfaCanceled(
                userUUID = userUuid, source = when (state) {
                    is MfaState.EnrollChallenge -> MfaSource.EnrollChallengeSource
                    is MfaState.EnterCode -> MfaSource.EnterCodeSource
                }
            )
            authAnalytics.onError(mfaCanceledEvent)
        }
        // AuthFailure is logged on every cancel, with the screen following the sign-out choice:
        // SignIn when signing out, OptInMfa otherwise.
        authAnalytics.onEvent(
            AuthEvent.AuthFailure(
                provider = mfaConfig.userCredential.toProvider(),
                screen = if (shouldSignOut) AuthScreen.SignIn else AuthScreen.OptInMfa,
                errorCode = -7003,
                errorDescription = "user_canceled_mfa",
            )
        )
        // set event
        mutableEvents.postRawValue(MfaEffect2.DialogEffect.DialogDismiss)
    }

    companion object {
        /**
         * Takes the model explicitly and always ends by reposting EnterCode through sendMfaEmail.
         */
        fun onMfaLoginFailure(
            model: MfaDialogFragmentViewModel,
            error: ErrorManager.SdkError,
            e: Exception?,
        ) {
            AnalyticsLogger.error("onMfaLoginFailure: error [${error}], [$e]")

            // Known errors report their own description; for UnknownError the exception text is
            // used when present, and the error's description otherwise.
            if (error != ErrorManager.SdkError.UnknownError) {
                model.authAnalytics.onError(
                    AuthEvent3.MfaSendCodeFailure.MfaSendCodeFailureDetails(
                        userUUID = model.userUuid,
                        errorCode = error.code,
                        errorDescription = error.description
                    )
                )
            } else {
                model.authAnalytics.onError(
                    AuthEvent3.MfaSendCodeFailure.MfaSendCodeFailureDetails(
                        userUUID = model.userUuid,
                        errorCode = error.code,
                        errorDescription = e?.toString() ?: error.description
                    )
                )
            }

            // The two code errors map to their own MfaErrorType and every other SdkError shows
            // Unexpected. Example: MfaTokenExpired reposts EnterCode with MfaChallengeExpired.
            when (error) {
                ErrorManager.SdkError.MfaCodeInvalid ->
                    model.sendMfaEmail( MfaErrorType.InvalidMfaCode)
                ErrorManager.SdkError.MfaTokenExpired ->
                    model.sendMfaEmail( MfaErrorType.MfaChallengeExpired)
                else -> model.sendMfaEmail( MfaErrorType.Unexpected)
            }
        }
    }
}
