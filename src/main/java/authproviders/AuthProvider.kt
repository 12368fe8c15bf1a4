/*
 * Runs sign-up, sign-in, MFA completion and sign-out for a single login provider, while subclasses
 * supply account registration, token requests and session storage. Sign-up registers the account
 * and then passes the returned token into signIn. signIn chooses an AuthFlow and fetches a token
 * only if none was passed in. It returns MfaRequired when the response carries a challenge, and
 * otherwise fetches user info and saves the session; finishSignInAfterMfa rejoins that same tail
 * once a code has been exchanged. Along the way, start, success and failure events go to
 * authAnalytics, and an APIError becomes SignInResult.Failure while other exceptions propagate.
 */
package authproviders

import android.app.Activity
import auth2.AuthResultMetadata
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.analytics.AuthFlow
import com.pelnenix.auth.api.models.MfaChallengeDetails
import com.pelnenix.auth.impl.PelnenixAuthManager
import com.pelnenix.auth.impl.UserInfo
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import app.config3.AppCoroutineScope
import auth.events.AuthEvent
import auth.events.Listener
import auth.events.LoginProvider
import auth.events.toAuthType
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch
import logging.Logger2
import app.auth.model.AuthTokenResponse
import app.auth.network.UserInfoRepository
import oneauth.OneAuthApi
import auth.oneauth.OneAuthApiImpl
import app.auth2.signOutContinuation

abstract class AuthProvider(
    internal val oneAuthApi: OneAuthApi,
    private val userServiceApi: UserInfoRepository,
    protected val pelnenixAccountManager: PelnenixAuthManager,
    protected val authAnalytics: Listener,
    protected val provider: LoginProvider,
    private val appScope: AppCoroutineScope,
) {

    /**
     * In the code here, Failure carries a null apiError only when MFA input lacks OneAuth details.
     */
    sealed class SignInResult {
        data class Success(
            val authResultMetadata: AuthResultMetadata
        ) : SignInResult()

        data class MfaRequired(
            val mfaChallengeDetails: MfaChallengeDetails
        ) : SignInResult()

        data class Failure(
            val apiError: APIError?
        ) : SignInResult()
    }

    companion object {
        const val UNUSED_ZERO = 0
    }

    /**
     * Failure must surface as APIError: signUp catches only that type, so any other exception
     * escapes signUp unreported.
     */
    @Throws(APIError::class)
    abstract suspend fun registerAccount(credential: AuthServices.Credential): AuthResultMetadata

    /**
     * Emits SignUpStart and AccountCreated, and emits SignUpSuccess only if the follow-up sign-in
     * succeeds. A Failure or MfaRequired from that sign-in is returned unchanged, and on success
     * the result wraps the registration metadata rather than the sign-in's.
     */
    open suspend fun signUp(credential: AuthServices.Credential): SignInResult {
        AuthServices.log("AuthProvider", "PelnenixAuthProvider.signUp credential[$credential]")
        authAnalytics.onEvent(AuthEvent.SignUpStart)
        val authResultMetadata = try {
            registerAccount(credential)
        } catch (apiError: APIError) {
            val sdkError = ErrorManager.getSdkError(apiError)
            authAnalytics.onEvent(AuthEvent.CreateAccountFailure(apiError.statusCode, sdkError?.description))
            return SignInResult.Failure(apiError)
        }

        authAnalytics.onEvent(AuthEvent.AccountCreated)
        // Passing the registration token makes signIn skip getToken unless it is null. isSignUp =
        // true keeps signIn from sending SignInStart and success events, because signUp reports
        // SignUpSuccess itself.
        val signInResult = signIn(credential, authResultMetadata.authTokenResponse, isSignUp = true)
        return if (signInResult is SignInResult.Success) {
            authAnalytics.onEvent(AuthEvent.SignUpSuccess(provider))
            SignInResult.Success(authResultMetadata)
        } else {
            signInResult
        }
    }

    /**
     * Called only through getToken, which adds analytics around it.
     */
    abstract suspend fun requestToken(credential: AuthServices.Credential): AuthTokenResponse

    internal suspend fun signIn(credential: AuthServices.Credential, authTokenResponse: AuthTokenResponse?, isSignUp: Boolean): SignInResult {

        // Social providers always use the Social flow, whether or not this is a sign-up; only
        // Pelnenix tells the two apart.
        val authFlow = when (provider) {
            LoginProvider.Google,
            LoginProvider.Facebook,
            LoginProvider.Apple,
            -> AuthFlow.Social

            LoginProvider.Pelnenix -> when (isSignUp) {
                true -> AuthFlow.SignUp
                false -> AuthFlow.SignIn
            }
        }
        AuthServices.log("AuthProvider", "PelnenixAuthProvider.signIn credential [$credential], authFlow [${authFlow.flowName}]")
        when (provider) {
            // Sign-up has already sent SignUpStart, so SignInStart is sent only for a Pelnenix
            // sign-in.
            LoginProvider.Pelnenix -> if (!isSignUp) authAnalytics.onEvent(AuthEvent.SignInStart)

            LoginProvider.Facebook,
            LoginProvider.Google,
            LoginProvider.Apple,
            -> Logger2.e("exhaustive $provider")
        }

        return try {
            // The local shadows the nullable parameter. getToken reports its own failure and
            // rethrows, so an APIError reaches the catch below as Failure.
            val authTokenResponse: AuthTokenResponse = authTokenResponse ?: getToken(authFlow, credential)
            // A pending MFA challenge ends the sign-in here; it is finished later with the user's code
            authTokenResponse?.mfaChallengeDetails?.let {
                authAnalytics.onEvent(AuthEvent.GetTokenFailure(provider, authFlow, -8005, "mfa_required"))
                return SignInResult.MfaRequired(it)
            }

            authAnalytics.onEvent(AuthEvent.GetTokenSuccess(provider, authFlow, authTokenResponse.refreshToken.toAuthType(), authTokenResponse.isUserCreated))
            fetchUserInfoAndFinishSignIn(authFlow, authTokenResponse, credential, isSignUp)
        } catch (apiError: APIError) {
            SignInResult.Failure(apiError)
        }
    }

    /**
     * The session is saved only after user info has been fetched, so a failed user-info call
     * leaves nothing stored. For a plain sign-in, isUserCreated == true (for example a social
     * login that created the account) reports SignUpSuccess. Both false and null report
     * SignInSuccess. During sign-up no success event is sent here.
     */
    suspend fun fetchUserInfoAndFinishSignIn(
        authFlow: AuthFlow,
        authTokenResponse: AuthTokenResponse,
        credential: AuthServices.Credential,
        isSignUp: Boolean,
    ): SignInResult {
        return try {
            val userInfo = getUserInfo(authFlow, authTokenResponse)
            saveSession(authTokenResponse, userInfo, credential)

            if (!isSignUp) {
                when (authTokenResponse.isUserCreated == true) {
                    true -> authAnalytics.onEvent(AuthEvent.SignUpSuccess(provider))
                    false -> authAnalytics.onEvent(AuthEvent.SignInSuccess(provider))
                }
            }
            // isUserCreated is copied as-is, so it may be null in the metadata.
            return SignInResult.Success(AuthResultMetadata(authTokenResponse.isUserCreated, authTokenResponse))
        } catch (apiError: APIError) {
            SignInResult.Failure(apiError)
        }
    }

    /**
     * Whatever the provider, this always continues as an AuthFlow.SignIn sign-in, not a sign-up.
     * onComplete runs only after the MFA code exchange returns and before user info is fetched, so
     * it is skipped if that exchange throws. It still runs if the later user-info fetch fails.
     */
    internal suspend fun finishSignInAfterMfa(mfaInput: AuthServices.MfaSignInDetails, credential: AuthServices.Credential, onComplete: () -> Unit): SignInResult {
        return try {
            // Without OneAuth details, this fails with a null error and makes no network call.
            val challenge = mfaInput.oneAuthDetails ?: return SignInResult.Failure(null)
            val mfaSignInResponse =
                (oneAuthApi as OneAuthApiImpl).signInWithMfaCode(
                    challenge.mfaToken,
                    challenge.oobCode,
                    challenge.mfaCode,
                )

            onComplete.invoke()

            fetchUserInfoAndFinishSignIn(AuthFlow.SignIn, mfaSignInResponse, credential, isSignUp = false)
        } catch (apiError: APIError) {
            SignInResult.Failure(apiError)
        }
    }

    /**
     * Called only from fetchUserInfoAndFinishSignIn, after user info has been fetched.
     */
    abstract fun saveSession(authTokenResponse: AuthTokenResponse, userInfo: UserInfo, credential: AuthServices.Credential)

    /**
     * Sends GetTokenStart, then on any exception sends GetTokenFailure and rethrows the same
     * exception. An APIError reports its statusCode and SDK error description. Anything else
     * reports -1 with the exception message, so an IOException with message "timeout" is logged as
     * (-1, "timeout").
     */
    suspend fun getToken(authFlow: AuthFlow, credential: AuthServices.Credential): AuthTokenResponse {
        authAnalytics.onEvent(AuthEvent.GetTokenStart(provider, authFlow))
        return try {
            requestToken(credential)
        } catch (e: Exception) {
            when (e) {
                is APIError -> {
                    val sdkError = ErrorManager.getSdkError(e)
                    authAnalytics.onEvent(AuthEvent.GetTokenFailure(provider, authFlow, e.statusCode, sdkError.description))
                }

                else -> {
                    authAnalytics.onEvent(AuthEvent.GetTokenFailure(provider, authFlow, -1, e.message))
                }
            }

            throw e
        }
    }

    /**
     * The also block runs only when getMyData returns, because the catch always rethrows. Each
     * call therefore emits exactly one of GetUserDataSuccess or GetUserDataFailure, with -1 as the
     * status for non-API exceptions.
     */
    suspend fun getUserInfo(authFlow: AuthFlow, authTokenResponse: AuthTokenResponse): UserInfo {
        return try {
            userServiceApi.getMyData(authTokenResponse.accessToken)
        } catch (e: Exception) {
            when (e) {
                is APIError -> {
                    val sdkError = ErrorManager.getSdkError(e)
                    authAnalytics.onEvent(AuthEvent.GetUserDataFailure(provider, authFlow, authTokenResponse.refreshToken.toAuthType(), e.statusCode, sdkError.description))
                }

                else -> {
                    authAnalytics.onEvent(AuthEvent.GetUserDataFailure(provider, authFlow, authTokenResponse.refreshToken.toAuthType(), -1, e.message))
                }
            }

            throw e
        }.also {
            authAnalytics.onEvent(AuthEvent.GetUserDataSuccess(provider, authFlow, authTokenResponse.refreshToken.toAuthType()))
        }
    }

    /**
     * Always returns Ok. The result of signOutContinuation is not awaited and is not reflected in
     * the return value, and every provider takes the same branch.
     */
    open suspend fun signOut(activity: Activity?): ErrorManager.SdkError {
        AuthServices.log("AuthProvider", "PelnenixAuthProvider.signOut")
        // Started at once, so OneAuth's logout takes the session's token before the credentials go.
        appScope.launch(start = CoroutineStart.UNDISPATCHED) {
            when (provider) {
                LoginProvider.Google,
                LoginProvider.Facebook,
                LoginProvider.Apple,
                LoginProvider.Pelnenix,
                -> signOutContinuation()
            }
        }
        // With UNDISPATCHED, the launched block runs on this thread until its first suspension,
        // and only then does execution reach this clearing.
        pelnenixAccountManager.clearCredentials()
        return ErrorManager.SdkError.Ok
    }
}
