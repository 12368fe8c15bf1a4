/*
 * Holds the auth screen's state and routes email, Google, Facebook and Apple sign-ins to their
 * helpers, reporting analytics along the way. Results come back through three LiveData streams:
 * authState drives progress visibility, sdkErrors carries each sign-in outcome, and
 * mfaConfiguration is used when a second factor is needed. Helpers and continuations receive
 * either this instance or a callback, and post through postSdkResult and postMfaConfiguration.
 * Which social providers appear, and in which slot, is fixed once in init. attach must run before
 * a Google sign-in so the helper has a client, and analyticsSource must be set before
 * trackAnalyticsSource reads it.
 */
package com.pelnenix.auth.impl

import auth.rio.PasswordAnalytics
import auth.rio.SigninUiAnalytics
import android.accounts.Account
import android.app.Activity
import android.content.Intent
import com.google.android.gms.auth.api.signin.GoogleSignIn
import com.google.android.gms.auth.api.signin.GoogleSignInOptions
import android.app.Dialog
import android.content.Context
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.launch
import auth.PelnenixAccountManager
import auth.AuthDialogFactory
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.UserService
import com.pelnenix.auth.api.analytics.AuthFlow
import com.pelnenix.auth.api.models.MfaChallengeDetails
import com.pelnenix.auth.impl.mfa.MfaConfiguration
import com.pelnenix.core.remoteconfig.data.Foundation
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.utils.livedata.LiveEvent
import com.pelnenix.utils.livedata.postRawValue
import com.pelnenix.utils.livedata.toImmutable
import app.config3.AppConfig
import auth.events.AuthEvent
import auth.events.AuthScreen
import auth.events.LoginProvider
import auth.rio.AuthRioTracker
import app.auth.helpers.AppleAuthHelper
import app.auth.helpers.PelnenixAuthHelper
import app.auth.helpers.FacebookAuthHelper
import app.auth.helpers.GoogleAuthHelper
import logging.Logger2
import app.mfa.MfaCellRepo
import performance.PerformanceService
import javax.inject.Inject

class AuthenticateViewModel @Inject constructor(
        internal val pelnenixAuthHelper: PelnenixAuthHelper,
        internal val facebookAuthHelper: FacebookAuthHelper,
        internal val googleAuthHelper: GoogleAuthHelper,
        internal val appleAuthHelper: AppleAuthHelper,
        private val authServices: AuthServices,
        private val pelnenixAccountManager: PelnenixAccountManager,
        private val userService: UserService,
        private val authenticationFailureManager: AuthDialogFactory,
        internal val performanceService: PerformanceService,
        private val foundationConfig: Foundation,
        private val appBuildConfig: AppConfig,
        private val signinAnalytics: SigninUiAnalytics,
        val authAnalytics: AuthRioTracker,
        private val passwordAnalytics: PasswordAnalytics,
        private val mfaCellRepo : MfaCellRepo
) : ViewModel() {

    /**
     * Because this is lateinit, trackAnalyticsSource throws UninitializedPropertyAccessException
     * if the screen opens before this is assigned.
     */
    lateinit var analyticsSource: String

    /**
     * Private mutable stream; screens observe only the read-only view below, so only this class
     * posts outcomes.
     */
    private val mutableSdkErrors = MutableLiveData<LiveEvent<ErrorManager.SdkError>>()
    val sdkErrors: LiveData<LiveEvent<ErrorManager.SdkError>> = mutableSdkErrors.toImmutable()

    private val mutableMfaConfiguration = MutableLiveData<LiveEvent<MfaConfiguration>>()
    val mfaConfiguration: LiveData<LiveEvent<MfaConfiguration>> = mutableMfaConfiguration.toImmutable()

    /**
     * Internal rather than private, so module code can write to it. setAuthState, the MFA handlers
     * and postSdkResult also write it.
     */
    internal val mutableAuthState = MutableLiveData<AuthUiState>()
    val authState: LiveData<AuthUiState> = mutableAuthState.toImmutable()

    /**
     * Assigned once in init and never changed, so the provider slots stay fixed for the view
     * model's life.
     */
    val authConfig: AuthConfig

    init {
        val isFacebookEnabled = facebookAuthHelper.foundationConfiguration.isFacebookAuthEnabled
        Logger2.debug("isFacebookAuthEnabled: $isFacebookEnabled")

        // A backdoor preference can enable Apple auth even when the flag is off
        val isAppleAuthFlagEnabled = appleAuthHelper.config.isAppleAuthEnabled
        // The Apple preference is read under a key taken from a string resource; a missing
        // preference counts as false.
        val backdoorKey = appleAuthHelper.context.getString(R.string.auth_pref_apple_key)
        val isBackdoorEnabled = appleAuthHelper.preferences.getBoolean(backdoorKey, false)
        Logger2.debug("isAppleAuthFlagEnabled: $isAppleAuthFlagEnabled, isBackdoorEnabled [$isBackdoorEnabled]")
        // Apple is enabled when either the remote flag or the stored preference is true.
        val isAppleEnabled = isAppleAuthFlagEnabled || isBackdoorEnabled

        val isGoogleEnabled = googleAuthHelper.foundationConfiguration.isGoogleAuthEnabled
        Logger2.debug("isGoogleAuthEnabled: $isGoogleEnabled")

        // Argument order matters: AuthConfig takes Facebook, Google, Apple, while its options list
        // ranks Apple first. For example, with Apple off and both others on, primary is Google,
        // secondary is Facebook and alternate is null.
        authConfig = AuthConfig(isFacebookEnabled, isGoogleEnabled, isAppleEnabled)
    }

    // Returns true when the previous state was Show
    fun setAuthState(newState: AuthUiState.Show): Boolean {
        // The old value is read before it is replaced. value is set synchronously, so this must
        // run on the main thread, unlike the postValue writes elsewhere.
        val oldState = mutableAuthState.value
        mutableAuthState.value = newState
        return oldState == AuthUiState.Show
    }

    fun trackAuthUiClick(source: String, authUIState: AuthenticateActivity.AuthMode) {
        // Any mode other than SIGNIN is reported as the sign-up screen.
        if(authUIState == AuthenticateActivity.AuthMode.SIGNIN){
            authAnalytics.onEvent(AuthEvent.LegalLinkTap(AuthScreen.SignIn, source))
        }else{
            authAnalytics.onEvent(AuthEvent.LegalLinkTap(AuthScreen.SignUp, source))
        }
    }

    fun trackAnalyticsSource(authUIState: AuthenticateActivity.AuthMode) {
        // SIGNIN and SIGNUP map to their own screens; every other mode is reported as the welcome
        // screen.
        when (authUIState) {
            AuthenticateActivity.AuthMode.SIGNIN -> {
                authAnalytics.onEvent(AuthEvent.ScreenOpen.SignIn(source = analyticsSource))
            }
            AuthenticateActivity.AuthMode.SIGNUP -> {
                authAnalytics.onEvent(AuthEvent.ScreenOpen.SignUp(source = analyticsSource))
            }
            else -> {
                authAnalytics.onEvent(AuthEvent.ScreenOpen.Welcome(source = analyticsSource))
            }
        }
    }

    /** Starts the email sign-in; the result arrives through sdkErrors or mfaConfiguration. */
    fun signIn(userInfo: CredentialStrings) {
        // The trace starts before the coroutine. onEmailSignIn runs in viewModelScope, so clearing
        // the view model cancels it.
        performanceService.startTrace(PerformanceService.Trace.AUTH_SIGN_IN.value)
        viewModelScope.launch { onEmailSignIn(userInfo) }
    }

    fun signUp(userInfo: CredentialStrings) {
        performanceService.startTrace(PerformanceService.Trace.AUTH_SIGN_UP.value)
        viewModelScope.launch { onEmailSignUp(userInfo) }
    }

    /** The user left the auth screen without signing in; the cancel is tracked with its source. */
    fun onCancelled(source: String?) {
        // Uses the raw analytics service with a fixed event name rather than an AuthEvent; a null
        // source is passed through as is.
        authAnalytics.analyticsService.trackEvent("Sign In/Up.cancel clicked", mapOf("source" to source))
    }

    fun isSignedIn(): Boolean = userService.isLoggedIn()

    /** The signed-in account, if one exists; only one Pelnenix account is supported. */
    fun getExistingAccount(): Account? = pelnenixAccountManager.getAccount()

    /**
     * Null when no account exists.
     */
    fun getAccountName(): String? = getExistingAccount()?.name

    fun getAccountType(context: Context): String? = getExistingAccount()?.type

    fun getAuthToken(): String? = userService.userAccessToken

    fun createAccountRemovedDialog(context: Context): Dialog = authenticationFailureManager.createDialog(context)

    /**
     * Any mode other than SIGNUP is reported as a flip to sign-in.
     */
    fun onAuthCardFlipped(newMode: AuthenticateActivity.AuthMode) {
        authAnalytics.onEvent(
            if (newMode == AuthenticateActivity.AuthMode.SIGNUP) AuthEvent.AuthModeFlip.FlippedToSignUp
            else AuthEvent.AuthModeFlip.FlippedToSignIn
        )
    }

    fun onResetPasswordClicked() = authAnalytics.onEvent(AuthEvent.ForgotPasswordTapped)

    fun onForgotPasswordOpened() = authAnalytics.onEvent(AuthEvent.ForgotPassword)

    /** Both MFA outcomes hide the progress with a success flag of false. */
    /**
     * Ties the social sign-in clients to [activity]: the Google client that GoogleAuthHelper.startSignIn
     * opens asks for the ID token (for the web client id) and the email that the Google credential carries.
     */
    fun attach(activity: Activity) {
        val options = GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
            .requestIdToken(activity.getString(R.string.default_web_client_id))
            .requestEmail()
            .build()
        // The client is replaced on each attach, so calling it again with a new activity rebinds
        // Google sign-in to that activity.
        googleAuthHelper.googleSignInClient = GoogleSignIn.getClient(activity, options)
    }

    /**
     * The activity's result for a social sign-in: Facebook's login result goes to its SDK, Google's
     * (GoogleAuthHelper.startSignIn's request code) and Apple's (AppleAuthHelper's) to the backend sign-in.
     * False for any other request.
     */
    fun handleActivityResult(requestCode: Int, resultCode: Int, data: Intent?): Boolean = when {
        // Facebook is checked first; its service decides whether the request code is its own.
        facebookAuthHelper.facebookService.isFacebookRequestCode(requestCode) -> {
            facebookAuthHelper.facebookService.onActivityResult(requestCode, resultCode, data)
            true
        }
        // Only the literal 9876 is routed to Google handling. handleIfGoogleRequest runs in
        // viewModelScope with the raw intent, which may be null.
        requestCode == 9876 -> {
            viewModelScope.launch { handleIfGoogleRequest(data) }
            true
        }
        appleAuthHelper.isAppleRequest(requestCode) -> {
            // The Apple continuation is handed this view model so it can post its result back.
            viewModelScope.launch { HandleIfAppleContinuation(this@AuthenticateViewModel, resultCode, data) }
            true
        }
        else -> false
    }

    /** The sign-in cards' social options, as AuthConfig orders them. */
    fun onPrimarySignIn(activity: Activity, mode: AuthenticateActivity.AuthMode) =
        onSocialSignIn(activity, authConfig.primaryOption(), mode)

    fun onSecondarySignIn(activity: Activity, mode: AuthenticateActivity.AuthMode) =
        onSocialSignIn(activity, authConfig.secondaryOption(), mode)

    /**
     * A slot is null when fewer providers are enabled, and onSocialSignIn then does nothing.
     */
    fun onAlternateSignIn(activity: Activity, mode: AuthenticateActivity.AuthMode) =
        onSocialSignIn(activity, authConfig.alternateOption(), mode)

    /**
     * Starts [provider]'s own sign-in; only its answer signs in (Google's and Apple's through handleActivityResult,
     * Facebook's through its SDK's callback).
     */
    fun onSocialSignIn(activity: Activity, provider: LoginProvider?, mode: AuthenticateActivity.AuthMode) {
        // A null provider falls through to the empty branch, so a tap on an empty slot is ignored.
        when (provider) {
            LoginProvider.Google -> {
                // The mode is stored on the helper because handleActivityResult receives no mode
                // when Google's answer comes back.
                googleAuthHelper.authUIState = mode
                googleAuthHelper.startSignIn(activity)
            }
            // Facebook sign-in is launched in viewModelScope. Apple reports through the callback,
            // which goes straight into postSdkResult.
            LoginProvider.Facebook -> viewModelScope.launch { signInWithFacebook(activity, null, mode) }
            LoginProvider.Apple -> appleAuthHelper.startAuthorization(activity, mode) { postSdkResult(it) }
            else -> {}
        }
    }

    fun onMfaCompleted() {
        // postValue lets MFA outcomes be reported from any thread; both outcomes pass false.
        mutableAuthState.postValue(AuthUiState.Hide(false))
    }

    fun onMfaFailed() {
        mutableAuthState.postValue(AuthUiState.Hide(false))
    }

        /**
         * Only Ok counts as success; any other SdkError hides the progress with false. The steps
         * run in order: hide the progress, post the outcome event, then force an invalidation only
         * on success.
         */
        fun postSdkResult(sdkError: ErrorManager.SdkError) {
            val isSuccess = sdkError == ErrorManager.SdkError.Ok
            mutableAuthState.postValue(AuthUiState.Hide(isSuccess))
            mutableSdkErrors.postRawValue(sdkError)
            if (isSuccess){
                Logger2.info("crashlytics FragmentStateManager.createView debug -- mfaCellRepo.invalidate called from AuthenticateViewModel")
                mfaCellRepo.invalidate(force = true)
            }
        }

        fun postMfaConfiguration(
            mode: AuthServices.Type,
            credential: AuthServices.Credential,
            mfaChallengeDetails: MfaChallengeDetails,
            authFlow: AuthFlow
        ) {
            val mfaConfig = MfaConfiguration(
                userCredential = credential,
                authType = mode,
                authFlow = authFlow,
                mfaDetails = mfaChallengeDetails,
            )
            // Posted as a single event for the MFA step; authState is not touched here.
            mutableMfaConfiguration.postRawValue(mfaConfig)
        }
}
