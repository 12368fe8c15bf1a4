/*
 * Runs the shared sign-in, MFA, sign-up and sign-out sequence for an auth provider, and leaves the
 * token call, the sign-up call and local account creation to subclasses. Sign-in gets a token
 * through signInApi and stops with MfaRequired if the response carries an MFA challenge. Otherwise
 * it fetches user data with the access token and hands both to createAccount. Sign-up calls
 * signUpApi and then runs sign-in as a continuation, which changes the analytics flow and skips
 * duplicate start and success events. Each step reports to the analytics tracker, and an APIError
 * from any step becomes a Failure result instead of propagating.
 */
package com.pelnenix.sdk.auth.api

import android.app.Activity
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError
import com.pelnenix.sdk.auth.AuthAnalytics
import com.pelnenix.sdk.auth.AuthEvent
import com.pelnenix.sdk.auth.AuthFlow
import com.pelnenix.sdk.auth.AuthResultMetadata
import com.pelnenix.sdk.auth.PelnenixAccountManager
import com.pelnenix.sdk.auth.Provider
import com.pelnenix.sdk.auth.TokenType
import com.pelnenix.sdk.auth.UserInfo
import com.pelnenix.sdk.auth.UserServiceApi
import com.pelnenix.sdk.auth.api.AuthServices.Credential
import com.pelnenix.sdk.auth.api.AuthServices.MfaSignInDetails
import com.pelnenix.sdk.auth.getAnalyticsTokenType
import com.pelnenix.sdk.auth.network.SuperAuthApi
import com.pelnenix.sdk.auth.network.model.MfaChallengeDetails
import com.pelnenix.sdk.auth.network.model.SuperAuthTokenResponse

/**
 * provider picks the analytics flow in getAuthFlow and labels every tracked event.
 */
abstract class AuthProvider(
        private val authApi: SuperAuthApi,
        private val userServiceApi: UserServiceApi,
        internal val pelnenixAccountManager: PelnenixAccountManager,
        private val authAnalytics: AuthAnalytics,
        private val provider: Provider
) {

    /**
     * Called only after both the token and the user data have been fetched; an APIError thrown
     * here becomes a Failure in fetchUserInfoAndFinishSignIn.
     */
    internal abstract fun createAccount(superAuthTokenResponse: SuperAuthTokenResponse, userInfo: UserInfo, credential: Credential)
    /**
     * A failure here is tracked as GetTokenFailure and rethrown; signIn turns only APIError into a
     * Failure, so other exceptions propagate to its caller.
     */
    internal abstract fun signInApi(credential: Credential): SuperAuthTokenResponse
    /**
     * This metadata, not the one from the sign-in that follows, is what a successful signUp
     * returns.
     */
    internal abstract fun signUpApi(credential: Credential): AuthResultMetadata

    sealed class Result {
        data class Success(val authResultMetadata: AuthResultMetadata) : Result()
        data class MfaRequired(val mfaChallengeDetails: MfaChallengeDetails) : Result()
        data class Failure(val apiError: APIError) : Result()
    }

    internal fun signIn(credential: Credential, isSignUpContinuation: Boolean): Result {
        val authFlow = getAuthFlow(isSignUpContinuation)
        AuthServices.log(TAG, "PelnenixAuthProvider.signIn credential [$credential], authFlow [${authFlow.value}]")
        // The start event fires only for a direct Pelnenix sign-in. A sign-up continuation has
        // already tracked SignUpStart.
        trackAuthStartIfNeeded(isSignUpContinuation)
        return try {
            // A non-null mfaChallengeDetails ends the flow with MfaRequired: no user data is
            // fetched, no account is created, and analytics records it as a token failure.
            getToken(authFlow, credential).let { superAuthTokenResponse ->
                superAuthTokenResponse.mfaChallengeDetails?.let { mfaChallengeDetails ->
                    trackMfaRequired(authFlow)
                    Result.MfaRequired(mfaChallengeDetails)
                } ?: run {
                    trackGetTokenSuccess(authFlow, superAuthTokenResponse)
                    fetchUserInfoAndFinishSignIn(authFlow, superAuthTokenResponse, credential, isSignUpContinuation)
                }
            }} catch (e: APIError) {
            Result.Failure(e)
        }
    }

    /**
     * Always uses AuthFlow.SignIn and no continuation, whatever the provider, and tracks no
     * GetTokenStart or GetTokenSuccess. onMfaPassedCallback runs only once the MFA code call
     * returns without throwing, before user data is fetched, so it still runs if that fetch later
     * fails.
     */
    fun finishSignInAfterMfa(mfaSignInDetails: MfaSignInDetails, credential: Credential, onMfaPassedCallback: () -> Unit): Result {
        return try {
            val superAuthTokenResponse = authApi.signInWithMfaCode(mfaSignInDetails.mfaToken, mfaSignInDetails.mfaEventId, mfaSignInDetails.mfaCode)
            onMfaPassedCallback()
            fetchUserInfoAndFinishSignIn(AuthFlow.SignIn, superAuthTokenResponse, credential,false)
        } catch (e: APIError) {
            Result.Failure(e)
        }
    }

    /**
     * Pending login requests are cancelled before the local account is cleared; this base version
     * always returns Ok.
     */
    internal open fun signOut(activity: Activity?): SdkError {
        AuthServices.log(TAG, "PelnenixAuthProvider.signOut")
        authApi.cancelLoginRequests()
        pelnenixAccountManager.signOut()
        return SdkError.Ok
    }

    internal open fun signUp(credential: Credential): Result {
        AuthServices.log(TAG, "PelnenixAuthProvider.signUp credential[$credential]")
        authAnalytics.track(AuthEvent.SignUpStart)
        return try {
            val authResultMetadata = signUpApi(credential)
            authAnalytics.track(AuthEvent.AccountCreated)
            // true marks a continuation: Pelnenix uses AuthFlow.SignUp, and the sign-in start and
            // success events are skipped.
            val signInResult = signIn(credential, true)
            // A MfaRequired or Failure from the continuation is returned as is, even though the
            // account already exists and AccountCreated was tracked.
            when (signInResult) {
                is Result.Success -> {
                    authAnalytics.track(AuthEvent.SignUpSuccess(provider))
                    Result.Success(authResultMetadata)
                }
                else ->signInResult
            }
        } catch (e: APIError) {
            // Only a signUpApi failure reaches this catch, because signIn catches its own
            // APIError, so a failed continuation is never tracked as CreateAccountFailure.
            trackCreateAccountFailure(e)
            Result.Failure(e)
        }
    }

    private fun fetchUserInfoAndFinishSignIn(authFlow: AuthFlow, superAuthResult: SuperAuthTokenResponse, credential: Credential, isSignUpContinuation: Boolean): Result {
        return try {
            val userInfo = getUserInfo(authFlow, superAuthResult)
            createAccount(superAuthResult, userInfo, credential)
            // The user data fetch and createAccount must both succeed before any success event is
            // tracked.
            trackAuthSuccessIfNeeded(isSignUpContinuation, superAuthResult.isUserCreated())
            Result.Success(AuthResultMetadata(superAuthResult.isUserCreated()))
        } catch (e: APIError) {
            Result.Failure(e)
        }
    }
    /**
     * Example: Pelnenix with isSignUpContinuation true gives AuthFlow.SignUp, and Google gives
     * Social either way. The when has no else branch, so a new Provider value must be added here.
     */
    private fun getAuthFlow(isSignUpContinuation: Boolean): AuthFlow {
        return when (provider) {
            Provider.Pelnenix -> {
                if (isSignUpContinuation) AuthFlow.SignUp
                else AuthFlow.SignIn
            }
            Provider.Facebook, Provider.Google, Provider.Apple -> AuthFlow.Social
        }
    }

    /**
     * Catches every Exception, not only APIError, so any token-call failure is tracked before it
     * is rethrown unchanged.
     */
    private fun getToken(authFlow: AuthFlow, credential: Credential): SuperAuthTokenResponse {
        return try {
            trackGetTokenStart(authFlow)
            signInApi(credential)
        } catch (e: Exception) {
            trackGetTokenFailure(authFlow, e)
            throw e
        }
    }
    /**
     * As in getToken, every exception is tracked with the token type and then rethrown for the
     * caller to map.
     */
    private fun getUserInfo(authFlow: AuthFlow, superAuthResult: SuperAuthTokenResponse): UserInfo {
        return try {
            userServiceApi.getMyData(superAuthResult.accessToken)
                    .also {
                        trackGetUserDataSuccess(authFlow, superAuthResult.getAnalyticsTokenType())
                    }
        } catch (exception: Exception) {
            trackGetUserDataFailure(authFlow, superAuthResult.getAnalyticsTokenType(), exception)
            throw exception
        }
    }

    private fun trackAuthStartIfNeeded(isSignUpContinuation: Boolean) {
        // Only a direct Pelnenix sign-in tracks SignInStart; social providers never track it here.
        if (provider == Provider.Pelnenix && !isSignUpContinuation) {
            authAnalytics.track(AuthEvent.SignInStart)
        }
    }

    private fun trackAuthSuccessIfNeeded(isSignUpContinuation: Boolean, isUserCreated: Boolean?) {
        // A continuation tracks nothing here because signUp tracks SignUpSuccess itself once the
        // sign-in succeeds.
        if (isSignUpContinuation) return
        // Example: isUserCreated true tracks SignUpSuccess, while false or null tracks
        // SignInSuccess.
        if (isUserCreated == true) {
            authAnalytics.track(AuthEvent.SignUpSuccess(provider))
        } else {
            authAnalytics.track(AuthEvent.SignInSuccess(provider))
        }
    }
    private fun trackCreateAccountFailure(e: Exception) {
        if (e is APIError) {
            val sdkError = ErrorManager.getSdkError(e)
            authAnalytics.track(AuthEvent.CreateAccountFailure(e.statusCode, sdkError?.description))
        } else {
            // A non-API exception has no status code, so -1 and the exception message are reported
            // instead.
            authAnalytics.track(AuthEvent.CreateAccountFailure(-1, e.message))
        }
    }
    /**
     * Follows the same rule as the other failure trackers: an APIError reports its status and SDK
     * error description, and anything else reports -1 with its message.
     */
    private fun trackGetTokenFailure(flow: AuthFlow, e: Exception) {
        if (e is APIError) {
            val sdkError = ErrorManager.getSdkError(e)
            authAnalytics.track(AuthEvent.GetTokenFailure(provider, flow, e.statusCode, sdkError.description))
        } else {
            authAnalytics.track(AuthEvent.GetTokenFailure(provider, flow, -1, e.message))
        }
    }

    private fun trackGetTokenStart(flow: AuthFlow) {
        authAnalytics.track(AuthEvent.GetTokenStart(provider, flow))
    }

    private fun trackGetTokenSuccess(flow: AuthFlow, response: SuperAuthTokenResponse) {
        authAnalytics.track(AuthEvent.GetTokenSuccess(provider, flow, response.getAnalyticsTokenType(), response.isUserCreated()))
    }

    private fun trackGetUserDataFailure(flow: AuthFlow, type: TokenType, e: Exception) {
        if (e is APIError) {
            val sdkError = ErrorManager.getSdkError(e)
            authAnalytics.track(AuthEvent.GetUserDataFailure(provider, flow, type, e.statusCode, sdkError.description))
        } else {
            authAnalytics.track(AuthEvent.GetUserDataFailure(provider, flow, type, -1, e.message))
        }
    }
    private fun trackGetUserDataSuccess(flow: AuthFlow, type: TokenType) {
        authAnalytics.track(AuthEvent.GetUserDataSuccess(provider, flow, type))
    }

    private fun trackMfaRequired(flow: AuthFlow) {
        // An MFA challenge is recorded as a token failure with a fixed status and the reason
        // mfa_required, not as a separate event.
        authAnalytics.track(AuthEvent.GetTokenFailure(provider, flow, -8005, "mfa_required"))
    }

    /**
     * Not wrapped in try: an APIError from the reset call reaches the caller, and no analytics
     * event is tracked.
     */
    internal fun resetPassword(email: String) {
        AuthServices.log(TAG, "PelnenixAuthProvider.resetPassword $email")
        authApi.resetPassword(email)
    }

    companion object {
        private const val TAG = "AuthProvider"
    }
}
