/*
 * Drives the sign-in screen by handing each email, Facebook, Google or Apple request to its
 * provider helper and turning the helper's outcome into LiveData the UI observes. Each flow posts
 * Progress.Show first. Success and Failure end in onAuthResult, which hides progress and emits the
 * final SdkError. MfaRequired instead emits an MfaConfiguration, and progress stays up until
 * onMfaCompleted or onMfaFailed is called. onAuthViewCreated must run before any flow that reads
 * analyticsSource, and provider activity results come back through onActivityResult.
 */
package com.pelnenix.sdk.auth

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.sdk.auth.api.AuthServices
import com.pelnenix.sdk.auth.api.impl.apple.AppleAuthHelper
import com.pelnenix.sdk.auth.api.impl.pelnenix.PelnenixAuthHelper
import com.pelnenix.sdk.auth.api.impl.facebook.FacebookAuthHelper
import com.pelnenix.sdk.auth.api.impl.google.GoogleAuthHelper
import com.pelnenix.sdk.auth.mfa.MfaConfiguration
import com.pelnenix.sdk.auth.network.model.MfaChallengeDetails
import com.pelnenix.sdk.log.Logger
import com.pelnenix.sdk.utils.livedata.LiveEvent
import com.pelnenix.sdk.utils.livedata.postRawValue
import com.pelnenix.sdk.utils.livedata.toImmutable
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AuthenticateViewModel(
    private val pelnenixAuthHelper: PelnenixAuthHelper,
    private val facebookAuthHelper: FacebookAuthHelper,
    private val googleAuthHelper: GoogleAuthHelper,
    private val appleAuthHelper: AppleAuthHelper,
    private val authServices: AuthServices
) : ViewModel() {

    /**
     * Reading this before onAuthViewCreated has run throws UninitializedPropertyAccessException.
     * The email, Facebook and Google start paths read it, and so does the Apple activity-result
     * path.
     */
    private lateinit var analyticsSource: String

    val authConfig: AuthConfig

    /**
     * Runs once, when the view model is built, so authConfig keeps the Apple and Google
     * availability of that moment for the view model's whole life.
     */
    init {
        val appleEnabled = appleAuthHelper.isAppleAuthEnabled()
        val googleEnabled = googleAuthHelper.isGoogleAuthEnabled()
        authConfig = AuthConfig(googleEnabled, appleEnabled)
    }

    /**
     * Values reach this stream only through postRawValue in onAuthResult, so every completed
     * non-MFA flow, success included, ends with exactly one post here.
     */
    private val _authResultEvent = MutableLiveData<LiveEvent<ErrorManager.SdkError>>()
    val authResultEvent: LiveData<LiveEvent<ErrorManager.SdkError>> = _authResultEvent.toImmutable()

    private val _mfaTriggerEvent = MutableLiveData<LiveEvent<MfaConfiguration>>()
    val mfaTriggerEvent: LiveData<LiveEvent<MfaConfiguration>> = _mfaTriggerEvent.toImmutable()

    private val _progressState = MutableLiveData<Progress>()
    val progressState: LiveData<Progress> = _progressState.toImmutable()

    fun onAuthViewCreated(analyticsSource: String) {
        this.analyticsSource = analyticsSource
    }

    fun onEmailSignIn(userInfo: AuthBaseUserInfo) {
        // postValue only applies the value on the main thread later, and LiveData keeps just the
        // latest pending value. If a result is posted before this Show is applied, observers may
        // see only the final Hide.
        _progressState.postValue(Progress.Show)

        viewModelScope.launch(Dispatchers.Main) {
            val result = pelnenixAuthHelper.onSignIn(analyticsSource, userInfo)
            // Success is matched by equality, and the other outcomes by type because they carry
            // data. A result that matches no branch posts nothing, and progress stays shown.
            when {
                result == AuthHelper.Result.Success -> {
                    Logger.d("onEmailSignIn: result: success")
                    onAuthResult(ErrorManager.SdkError.Ok)
                }
                result is AuthHelper.Result.MfaRequired -> {
                    Logger.d("onEmailSignIn: mfaChallengeDetails: " + result.mfaChallengeDetails)
                    // The MFA challenge is tagged SignIn here, and the sign-up path below tags it
                    // SignUp. That tag is the only difference between the two email flows once MFA
                    // is required.
                    postStartMfaChallenge(AuthServices.Type.SignIn, result.credential, result.mfaChallengeDetails, result.authFlow)
                }
                result is AuthHelper.Result.Failure -> {
                    Logger.d("onEmailSignIn: failure result: " + result.sdkError)
                    onAuthResult(result.sdkError)
                }
            }
        }
    }

    fun onEmailSignUp(userInfo: AuthBaseUserInfo) {
        _progressState.postValue(Progress.Show)

        viewModelScope.launch(Dispatchers.Main) {
            val result = pelnenixAuthHelper.onSignUp(analyticsSource, userInfo)
            when {
                result == AuthHelper.Result.Success -> {
                    Logger.d("onEmailSignUp: result: success")
                    onAuthResult(ErrorManager.SdkError.Ok)
                }
                result is AuthHelper.Result.MfaRequired -> {
                    Logger.d("onEmailSignUp: mfaChallengeDetails: " + result.mfaChallengeDetails)
                    postStartMfaChallenge(AuthServices.Type.SignUp, result.credential, result.mfaChallengeDetails, result.authFlow)
                }
                result is AuthHelper.Result.Failure -> {
                    Logger.d("onEmailSignUp: failure result: " + result.sdkError)
                    onAuthResult(result.sdkError)
                }
            }
        }
    }

    /**
     * The password may be null and is passed to the helper unchanged.
     */
    fun onFacebookSignIn(activity: Activity, authUiState: AuthenticateActivity.StartState, password: String?) {
        _progressState.postValue(Progress.Show)

        viewModelScope.launch(Dispatchers.Main) {
            val result = facebookAuthHelper.startFacebookSignProcess(
                activity,
                password,
                analyticsSource,
                authUiState
            )
            when {
                result == AuthHelper.Result.Success -> {
                    Logger.d("signInFacebook: result: success")
                    onAuthResult(ErrorManager.SdkError.Ok)
                }
                result is AuthHelper.Result.MfaRequired -> {
                    Logger.d("signInFacebook: mfaChallengeDetails: " + result.mfaChallengeDetails)
                    postStartMfaChallenge(AuthServices.Type.SignIn, result.credential, result.mfaChallengeDetails, result.authFlow)
                }
                result is AuthHelper.Result.Failure -> {
                    Logger.d("signInFacebook: failure result: " + result.sdkError)
                    onAuthResult(result.sdkError)
                }
            }
        }
    }

    fun onGoogleSignIn(activity: Activity, authUiState: AuthenticateActivity.StartState) {
        _progressState.postValue(Progress.Show)

        // Only an SdkError arrives through this callback. An MFA requirement from Google is picked
        // up later in handleIfGoogle, once the activity result returns.
        googleAuthHelper.startGoogleSignProcess(activity, analyticsSource, authUiState) { result ->
            onAuthResult(result)
        }
    }

    fun onAppleSignIn(activity: Activity, authUiState: AuthenticateActivity.StartState) {
        // The helper reports whether authorization actually started. Progress is shown only in
        // that case, so an Apple flow that fails to start never leaves a spinner with no Hide to
        // follow it.
        val isStarted = appleAuthHelper.startAuthorization(activity, authUiState) { result ->
            onAuthResult(result)
        }
        if (isStarted) {
            _progressState.postValue(Progress.Show)
        }
    }

    fun onSignOut(activity: Activity) {
        // Sign-out posts neither progress nor a result, so observers learn nothing from these
        // streams.
        viewModelScope.launch {
            authServices.signOut(activity)
        }
    }

    // Returns true only when no auth helper claimed the result
    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean {
        // Because && short-circuits, the helpers are asked in the order Apple, Facebook, Google,
        // and asking stops at the first claim. For example, with Google's request code, Apple and
        // Facebook return false and Google returns true, so this method returns false.
        return !handleIfApple(requestCode, resultCode, data) &&
            !handleIfFacebook(requestCode, resultCode, data) &&
            !handleIfGoogle(requestCode, resultCode, data)
    }

    /**
     * Completed and failed MFA both hide with false, and neither posts to authResultEvent.
     */
    fun onMfaCompleted() {
        _progressState.postValue(Progress.Hide(false))
    }

    fun onMfaFailed() {
        _progressState.postValue(Progress.Hide(false))
    }

    private fun onAuthResult(result: ErrorManager.SdkError) {
        // Only SdkError.Ok counts as success. For example, a Failure carrying any other error
        // gives Hide(false) followed by that error's event.
        val success = result == ErrorManager.SdkError.Ok
        _progressState.postValue(Progress.Hide(success))
        _authResultEvent.postRawValue(result)
    }

    /**
     * This only reports whether the Facebook helper claims the request. It posts no progress or
     * result from here.
     */
    private fun handleIfFacebook(requestCode: Int, resultCode: Int, data: Intent?) =
        facebookAuthHelper.isFacebookRequest(requestCode, resultCode, data)

    private fun handleIfGoogle(requestCode: Int, resultCode: Int, data: Intent?) =
        if (googleAuthHelper.isGoogleRequest(requestCode)) {
            viewModelScope.launch(Dispatchers.Main) {
                val result = googleAuthHelper.handleGoogleRequestIfNeeded(resultCode, data)
                when {
                    result == AuthHelper.Result.Success -> {
                        onAuthResult(ErrorManager.SdkError.Ok)
                    }
                    result is AuthHelper.Result.MfaRequired -> {
                        Logger.d("handleIfGoogleRequest: authResult: $result")
                        // Unlike the other providers, the Google MFA path hides progress, flagged
                        // as success, before the challenge event is posted.
                        _progressState.postValue(Progress.Hide(true))
                        postStartMfaChallenge(AuthServices.Type.SignIn, result.credential, result.mfaChallengeDetails, result.authFlow)
                    }
                    result is AuthHelper.Result.Failure -> {
                        Logger.d("handleIfGoogleRequest: result: $result")
                        onAuthResult(result.sdkError)
                    }
                }
            }
            true
        } else {
            false
        }

    private fun handleIfApple(requestCode: Int, resultCode: Int, data: Intent?) =
        if (appleAuthHelper.isAppleRequest(requestCode)) {
            viewModelScope.launch(Dispatchers.Main) {
                val result = appleAuthHelper.onActivityResult(resultCode, data, analyticsSource)
                if (result == AuthHelper.Result.Success) {
                    onAuthResult(ErrorManager.SdkError.Ok)
                } else if (result is AuthHelper.Result.MfaRequired) {
                    Logger.d("handleIfApple: authResult: $result")
                    postStartMfaChallenge(AuthServices.Type.SignIn, result.credential, result.mfaChallengeDetails, result.authFlow)
                } else if (result is AuthHelper.Result.Failure) {
                    Logger.d("handleIfApple: result: $result")
                    onAuthResult(result.sdkError)
                }
            }
            true
        } else {
            false
        }

    /**
     * Emits only the challenge configuration and leaves progressState unchanged, so whatever is
     * showing stays until the MFA callbacks above hide it.
     */
    private fun postStartMfaChallenge(
        authActionType: AuthServices.Type,
        credential: AuthServices.Credential,
        mfaChallengeDetails: MfaChallengeDetails,
        authFlow: AuthFlow
    ) {
        _mfaTriggerEvent.postRawValue(
            MfaConfiguration(authActionType, mfaChallengeDetails, credential, authFlow)
        )
    }
}
