/*
 * Runs the SDK's sign-in, sign-up, sign-out, refresh, password-reset and MFA flows on top of
 * per-provider AuthProvider objects. Most public suspend methods move onto the IO dispatcher and
 * call a blocking helper. That helper picks a provider from AuthProviders, runs hooks from
 * HooksManager and ends in notifyAndReport, which sends analytics and then notifies the events
 * router. A sign failure or refresh error that the PX check flags goes through a captcha; success
 * retries the same operation, and failure signs out without reporting. ioScope and mainScope share
 * one SupervisorJob, and the account manager holds a back-reference set at construction.
 */
package com.pelnenix.sdk.auth.api.impl

import android.app.Activity
import com.pelnenix.config.Foundation
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError.FacebookMergeRequired
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError.Ok
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError.UnknownError
import com.pelnenix.sdk.analytics.SigninAnalytics
import com.pelnenix.sdk.auth.AccountChangeEvent
import com.pelnenix.sdk.auth.AuthAnalytics
import com.pelnenix.sdk.auth.AuthEvent
import com.pelnenix.sdk.auth.PelnenixAccountManager
import com.pelnenix.sdk.auth.FacebookService
import com.pelnenix.sdk.auth.SSOUserAccountInfo
import com.pelnenix.sdk.auth.UserServiceApi
import com.pelnenix.sdk.auth.api.AuthEventsRouter
import com.pelnenix.sdk.auth.api.AuthProvider
import com.pelnenix.sdk.auth.api.AuthProvider.Result
import com.pelnenix.sdk.auth.api.AuthProvider.Result.Failure
import com.pelnenix.sdk.auth.api.AuthProvider.Result.Success
import com.pelnenix.sdk.auth.api.AuthProviders
import com.pelnenix.sdk.auth.api.AuthServices
import com.pelnenix.sdk.auth.api.AuthServices.MfaSignInDetails
import com.pelnenix.sdk.auth.api.AuthServices.Providers
import com.pelnenix.sdk.auth.api.AuthServices.Type
import com.pelnenix.sdk.auth.getTokenTypeFromToken
import com.pelnenix.sdk.auth.hook.HooksManager
import com.pelnenix.sdk.auth.network.SuperAuthApi
import com.pelnenix.sdk.auth.network.model.MfaStartChallengeResponse
import com.pelnenix.sdk.auth.toProvider
import com.pelnenix.sdk.log.Logger
import com.pelnenix.sdk.utils.Utils
import com.evreren.msdk.CaptchaResultCallback
import com.evreren.msdk.PXManager
import com.evreren.msdk.PXResponse.EnforcementType
import javax.inject.Singleton
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.resume
import kotlin.coroutines.suspendCoroutine
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import timber.log.Timber
import com.pelnenix.sdk.auth.api.impl.apple.AppleAuthProvider
import com.pelnenix.sdk.auth.api.impl.pelnenix.PelnenixAuthProvider
import com.pelnenix.sdk.auth.api.impl.facebook.FacebookAuthProvider
import com.pelnenix.sdk.auth.api.impl.google.GoogleAuthProvider

/**
 * This class encapsulates basic authentication domain logic
 * It knows nothing about how it was displayed, hence can be reused in different UI situations
 */
@Singleton
internal class AuthServicesImpl(
    private val eventsRouter: AuthEventsRouter,
    private val hookManager: HooksManager,
    private var authApi: SuperAuthApi,
    userServiceApi: UserServiceApi,
    private var signinAnalytics: SigninAnalytics,
    private var authAnalytics: AuthAnalytics,
    private var pelnenixAccountManager: PelnenixAccountManager,
    facebookService: FacebookService,
    private val foundation: Foundation
) :
    AuthServices, CoroutineScope {
    /**
     * A getter, so authJob is read at access time rather than during construction; the context
     * holds only the job, with no dispatcher.
     */
    override val coroutineContext: CoroutineContext
        get() = authJob

    // lets the account manager call back into this service
    init {
        // Runs before authJob, the scopes and authProviders below are initialised, since property
        // initialisers and init blocks run in declaration order; nothing in this block may use
        // them.
        pelnenixAccountManager.setAuthServices(this)
        initAnalytics(
            pelnenixAccountManager,
            signinAnalytics
        )
    }

    /**
     * Shared parent of both scopes below and of the runBlocking in handleSignFailure; as a
     * SupervisorJob, one failed child does not cancel the others.
     */
    private val authJob = SupervisorJob()

    private val ioScope = CoroutineScope(Dispatchers.IO + authJob)
    /**
     * Used only as the context for runBlocking in handleSignFailure, so that body runs on the main
     * dispatcher while the caller's thread waits.
     */
    private val mainScope = CoroutineScope(Dispatchers.Main + authJob)
    /**
     * Built from constructor values; selects an AuthProvider by Providers value, by credential, or
     * with no argument.
     */
    private val authProviders: AuthProviders =
        AuthProviders(
            authApi,
            userServiceApi,
            pelnenixAccountManager,
            facebookService,
            authAnalytics
        )

    /**
     * Refresh is performed by running the SignIn hooks. An APIError from any of them is the
     * failure path, and other exceptions propagate to the caller. On a captcha or
     * FacebookMergeRequired the session is kept; otherwise the account is signed out. Either way
     * the Refresh report goes out with the mapped error, and that same error is returned even
     * while a captcha retry is still pending.
     */
    private fun asyncRefresh(accountChangeEvent: AccountChangeEvent, accountInfo: SSOUserAccountInfo? = null): ErrorManager.SdkError {
        log(TAG, "refresh")
        var error: ErrorManager.SdkError = Ok
        try {
            hookManager.executeHooks(Type.SignIn)

            trackSSOSuccessInNeeded(accountInfo)
        } catch (e: APIError) {
            error = ErrorManager.getSdkError(e)

            trackSSOSignInFailedIfNeeded(accountInfo, e, error)
            // handleRefreshCaptcha has side effects: when it returns true it has already started
            // the captcha, which reruns asyncRefresh without accountInfo on success and signs out
            // silently on failure.
            if (handleRefreshCaptcha(e, accountChangeEvent) || error == FacebookMergeRequired) {
                // try to resubmit
            } else {
                pelnenixAccountManager.signOut()
            }
        }
        // Login type is read after any sign-out above; a null type maps to Anonymous.
        val provider = providerFromLoginType(pelnenixAccountManager.loginType)
        notifyAndReport(Type.Refresh, provider, error)
        return error
    }

    private fun asyncResetPassword(email: String): ErrorManager.SdkError {
        log(TAG, "resetPassword ")

        // A bad email format returns InvalidParameters before any provider call, analytics or
        // event.
        if (!Utils.validEmailFormat(email)) {
            return ErrorManager.SdkError.InvalidParameters
        }
        val provider = authProviders.get()
        var error: ErrorManager.SdkError = Ok
        try {
            provider.resetPassword(email)
        } catch (e: APIError) {
            error = ErrorManager.getSdkError(e)
        }
        // Always reported as Pelnenix, whichever provider authProviders.get() returned.
        notifyAndReport(Type.Reset, Providers.Pelnenix, error)
        return error
    }

    /**
     * Blocking sign-out used by signOut and by the captcha failure paths, which pass
     * reportAndNotify = false so nothing is reported. The provider is chosen from the stored login
     * type, and hooks run only when the provider's signOut returns without an APIError. Only true
     * reports; null behaves like false.
     */
    fun asyncSignOut(
        reportAndNotify: Boolean?,
        activity: Activity?
    ): ErrorManager.SdkError {
        log(TAG, "signOut(reportAndNotify=$reportAndNotify)")

        // cancel pending login requests first
        authApi.cancelLoginRequests()
        val loginType = pelnenixAccountManager.loginType
        val authProvider = providerFromLoginType(loginType)
        val provider = authProviders.get(authProvider)
        val error: ErrorManager.SdkError = try {
            val sdkError = provider.signOut(activity)
            hookManager.executeHooks(Type.SignOut)
            sdkError
        } catch (e: APIError) {
            ErrorManager.getSdkError(e)
        }
        if (reportAndNotify == true) {
            notifyAndReport(Type.SignOut, authProvider, error)
        }
        return error
    }

    /**
     * Returns false, doing nothing, when the error does not call for a captcha; otherwise it
     * starts the captcha on ioScope and returns true before the captcha finishes.
     */
    private fun handleRefreshCaptcha(
        error: APIError,
        accountChangeEvent: AccountChangeEvent
    ): Boolean {
        if (!isCaptchaRequired(error)) return false
        onCaptchaRequired(error, ioScope, signinAnalytics, "Refresh", { asyncRefresh(accountChangeEvent) }, {
            asyncSignOut(false, null)
        })
        return true
    }

    /**
     * Sign failures send no analytics or events here; the caller receives either the captcha
     * outcome or a Failure carrying both the mapped SdkError and the original APIError.
     */
    private fun handleSignFailure(
        signResult: Failure,
        type: Type,
        provider: Providers,
        credential: AuthServices.Credential
    ): AuthServices.Result {
        val apiError = signResult.apiError
        val error = ErrorManager.getSdkError(signResult.apiError)
        log(TAG, "Error: ${error.name}")

        // Blocks the calling thread (the IO thread of signIn, signUp or signInWithMfaCode) while
        // the body runs on the main dispatcher from mainScope's context. handleSignCaptcha
        // suspends inside until the captcha callback resumes it, so the wait lasts for the whole
        // captcha.
        return runBlocking(mainScope.coroutineContext) {
            log(TAG, "Run Captcha: ${error.name}")
            if (isCaptchaRequired(apiError)) {
                handleSignCaptcha(signResult.apiError, type, provider, credential)
            } else {
                if (error != FacebookMergeRequired && error != ErrorManager.SdkError.MfaCodeInvalid) {
                    // Sign out unless the failure is a Facebook merge or an invalid MFA code.
                    log(TAG, "No need in captcha, sign out: ${error.name}")
                    pelnenixAccountManager.signOut()
                }

                return@runBlocking AuthServices.Result.Failure(error, apiError)
            }
        }
    }

    /**
     * All three conditions must hold. The PX response is parsed only when the config is enabled
     * and the status code is 933, and a null error fails the status check.
     */
    private fun isCaptchaRequired(error: APIError?): Boolean {
        // A missing evreRen config counts as disabled.
        val pxEnabled = foundation.evreRen?.enabled ?: false
        val isCaptchaRequested = pxEnabled
                && error?.statusCode == 933
                && PXManager.checkError(error.rawResponse).enforcement() != EnforcementType.NOT_PX_BLOCK
        log(TAG, "isCaptchaRequired ? $isCaptchaRequested")
        return isCaptchaRequested
    }

    /**
     * Analytics go out before the events router is notified; every call in this class leaves
     * source at its default.
     */
    private fun notifyAndReport(
        type: Type,
        providers: Providers,
        error: ErrorManager.SdkError = Ok,
        source: String = AuthServices.Providers.Pelnenix.name
    ) {
        reportAnalytics(type, providers, signinAnalytics, source, error)
        eventsRouter.notifyEvents(type, error)
    }

    /**
     * Records a block or captcha analytics event from the PX enforcement type, then hands the
     * response to PXManager. PXManager's callback later launches successAction or failAction in
     * scope, so they run on that scope's dispatcher. Only a null result or CANCELED counts as
     * failure; SUCCESS runs successAction, and any other result runs neither.
     */
    private fun onCaptchaRequired(
        e: APIError,
        scope: CoroutineScope,
        analytics: SigninAnalytics,
        source: String = AuthServices.Providers.Pelnenix.name,
        successAction: () -> Unit,
        failAction: () -> Unit
    ) {
        val pxError = PXManager.checkError(e.rawResponse)
        log(
            TAG,
            "onCaptchaRequested[${e.reason}]: ${pxError.enforcement().name}"
        )
        val enforcementType = pxError.enforcement()
        when (enforcementType) {
            EnforcementType.BLOCK -> analytics.trackPxBlock(source)
            EnforcementType.CAPTCHA -> analytics.trackPxCaptcha(source)
            else -> { /* do nothing */
            }
        }
        val callback: CaptchaResultCallback =
            object : CaptchaResultCallback {
                override fun onCallback(
                    result: CaptchaResultCallback.Result?,
                    reason: CaptchaResultCallback.CancelReason?
                ) {
                    // A null result is treated the same as CANCELED.
                    if (result == null) {
                        log(
                            TAG,
                            "PXManager.handleResponse: onFailure(). cancelReason [${reason}]"
                        )
                        analytics.trackPxCaptchaFailure("")

                        scope.launch {
                            failAction.invoke()
                        }
                        return
                    }

                    when (result) {
                        CaptchaResultCallback.Result.SUCCESS -> {
                            log(TAG, "PXManager.handleResponse: onSuccess()")
                            analytics.trackPxCaptchaSuccess("")

                            scope.launch {
                                successAction.invoke()
                            }
                        }

                        CaptchaResultCallback.Result.CANCELED -> {
                            log(
                                TAG,
                                "PXManager.handleResponse: onFailure(). cancelReason [${reason}]"
                            )
                            analytics.trackPxCaptchaFailure("")

                            scope.launch {
                                failAction.invoke()
                            }

                        }
                        else -> { /* do nothing */
                        }
                    }
                }
            }
        PXManager.handleResponse(pxError, callback)
    }

    /**
     * Hooks run for the requested type, but analytics use the type implied by isUserCreated. For
     * example, a SignIn whose metadata says the user was created is reported as SignUp, and a
     * SignUp with isUserCreated = false is reported as SignIn. A null flag keeps the requested
     * type and logs a warning.
     */
    private fun onSignSuccess(
        result: Success,
        type: Type,
        credential: Providers
    ): AuthServices.Result.Success {
        val authResultMetadata = result.authResultMetadata

        var resultType = type
        hookManager.executeHooks(type)

        authResultMetadata.isUserCreated?.let {
            resultType = when (type) {
                Type.SignIn,
                Type.SignUp -> if (it) Type.SignUp else Type.SignIn
                else -> type
            }
        } ?: Logger.w(
            "asyncSign: resultMetadata.isUserCreated is null. " +
                    "Passed AuthServices.Type will be used for analytics = [${type.name}]"
        )

        val error = Ok
        notifyAndReport(resultType, credential, error)
        log(TAG, "Complete ${type.name}  and notify and report with result: ${error.name}")
        return AuthServices.Result.Success
    }

    /**
     * Blocking core of signIn and signUp, also rerun after a successful sign captcha. If the user
     * is already signed in, it returns Success without contacting the provider or reporting. Types
     * other than SignIn and SignUp give a null result and end as UnknownError.
     */
    @SuppressWarnings("ComplexMethod")
    fun signWithCredentials(
        type: Type,
        provider: Providers,
        credential: AuthServices.Credential
    ): AuthServices.Result {
        log(TAG, "${type.name} ${provider.name}")
        if(pelnenixAccountManager.isSignedIn){
            // if user already signed in there is no reason to sign him in and get new tokens
            return AuthServices.Result.Success
        }
        // Only Pelnenix email/password credentials are checked locally, and a bad pair fails here
        // without a network call or report.
        if (provider == Providers.Pelnenix && credential is AuthServices.Credential.EmailPassword) {
            if (!Utils.isValidCredentials(credential.email, credential.password)) {
                val error = SdkError.InvalidParameters

                return AuthServices.Result.Failure(error)
            }
        }

        val authProvider = authProviders.get(provider)
        val signResult: AuthProvider.Result? = when (type) {
            Type.SignIn -> authProvider.signIn(credential, false)
            Type.SignUp -> authProvider.signUp(credential)
            else -> null
        }

        return when (signResult) {
            is Result.Success -> onSignSuccess(signResult, type, provider)
            is Result.MfaRequired -> {
                // No hooks run and nothing is reported for this result.
                AuthServices.Result.MfaRequired(signResult.mfaChallengeDetails)
            }
            is Failure -> handleSignFailure(signResult, type, provider, credential)
            null -> AuthServices.Result.Failure(
                SdkError.UnknownError,
                IllegalStateException("signWithCredentials result is NULL")
            )
        }
    }

    /**
     * Reports only when accountInfo is given, which among the calls here happens only on the first
     * asyncRefresh from refresh; the captcha retry passes none.
     */
    private fun trackSSOSignInFailedIfNeeded(
        accountInfo: SSOUserAccountInfo?,
        e: APIError,
        error: ErrorManager.SdkError
    ) {
        if (accountInfo != null) {
            authAnalytics.track(
                AuthEvent.SSOSignInFailure(
                    accountInfo.loginType.toProvider(),
                    accountInfo.refreshToken.getTokenTypeFromToken(),
                    accountInfo.originalTokenApp,
                    e.statusCode,
                    error.description
                )
            )
        }
    }

    /**
     * Same accountInfo rule as trackSSOSignInFailedIfNeeded.
     */
    private fun trackSSOSuccessInNeeded(accountInfo: SSOUserAccountInfo?) {
        if (accountInfo != null) {
            authAnalytics.track(
                AuthEvent.SSOSignInSuccess(
                    accountInfo.loginType.toProvider(),
                    accountInfo.refreshToken.getTokenTypeFromToken(),
                    accountInfo.originalTokenApp
                )
            )
        }
    }

    /**
     * Calls the API on the IO dispatcher; exceptions from postMfaStartChallenge are not caught
     * here.
     */
    override suspend fun enrollMfaChallenge(
        mfaToken: String,
        factorId: String
    ): MfaStartChallengeResponse {
        return withContext(ioScope.coroutineContext) {
            authApi.postMfaStartChallenge(mfaToken, factorId)
        }
    }

    /**
     * Bridges the callback-based captcha into a suspend result, with credential.source passed as
     * the analytics source. On success the whole signWithCredentials runs again, and its result,
     * which may itself come from another captcha, resumes the caller. On failure the account is
     * signed out without reporting and an UnknownError Failure is returned.
     */
    suspend fun handleSignCaptcha(
        error: APIError,
        type: Type,
        provider: Providers,
        credential: AuthServices.Credential
    ): AuthServices.Result {
        return suspendCoroutine { cont ->
            onCaptchaRequired(
                error,
                ioScope,
                signinAnalytics,
                source = credential.source,
                successAction = {
                    //check success sign
                    val result = signWithCredentials(type, provider, credential)
                    cont.resume(result)
                }, failAction = {
                    asyncSignOut(false, null)
                    cont.resume(
                        AuthServices.Result.Failure(
                            UnknownError,
                            Exception("Captcha check failed")
                        )
                    )
                }
            )
        }
    }

    /**
     * refresh, resetPassword, signIn, signUp and signOut each run their blocking helper inside
     * ioScope's context, so the work uses the IO dispatcher under authJob.
     */
    override suspend fun refresh(
        accountChangeEvent: AccountChangeEvent,
        accountInfo: SSOUserAccountInfo?
    ): ErrorManager.SdkError {
        return withContext(ioScope.coroutineContext) {
            asyncRefresh(accountChangeEvent, accountInfo)
        }
    }

    override suspend fun resetPassword(email: String): ErrorManager.SdkError {
        return withContext(ioScope.coroutineContext) {
            asyncResetPassword(email)
        }
    }

    override suspend fun signIn(
        provider: Providers,
        credential: AuthServices.Credential
    ): AuthServices.Result {
        return withContext(ioScope.coroutineContext) {
            signWithCredentials(Type.SignIn, provider, credential)
        }
    }

    /**
     * The provider is chosen from the credential, and success goes through onSignSuccess, so hooks
     * and reports run as for a plain sign-in. A second MFA demand is treated as an error. On
     * failure, handleSignFailure may start a captcha whose success reruns signWithCredentials with
     * the original credential, that is, a fresh sign-in rather than the MFA step.
     */
    override suspend fun signInWithMfaCode(
        authType: Type,
        mfaSignInDetails: MfaSignInDetails,
        userCredential: AuthServices.Credential,
        onMfaPassedCallback: () -> Unit
    ): AuthServices.Result {
        return withContext(ioScope.coroutineContext) {
            val authProvider = authProviders.get(userCredential)
            val signInResult = authProvider.finishSignInAfterMfa(
                mfaSignInDetails,
                userCredential,
                onMfaPassedCallback
            )
            when (signInResult) {
                is Result.Success -> {
                    onSignSuccess(signInResult, authType, authProvider.getAuthServiceProviderValue())
                    AuthServices.Result.Success
                }
                is Result.MfaRequired -> {
                    Timber.d("Illegal state, MFA can not be triggered at this point")
                    AuthServices.Result.Failure(
                        SdkError.UnknownError,
                        IllegalStateException("result: MFA required")
                    )
                }
                is Failure -> {
                    Timber.f(
                        signInResult.apiError,
                        "signInWithMfaCode: " +
                                "type [$authType], mfaDetails [$mfaSignInDetails]"
                    )
                    handleSignFailure(
                        signInResult,
                        authType,
                        authProvider.getAuthServiceProviderValue(),
                        userCredential
                    )
                }
            }
        }
    }

    override suspend fun signUp(
        provider: Providers,
        credential: AuthServices.Credential
    ): AuthServices.Result {
        return withContext(ioScope.coroutineContext) {
            signWithCredentials(Type.SignUp, provider, credential)
        }
    }

    override suspend fun signOut(
        reportAndNotify: Boolean?,
        activity: Activity?
    ): ErrorManager.SdkError {
        return withContext(ioScope.coroutineContext) {
            asyncSignOut(reportAndNotify, activity)
        }
    }

    companion object {
        private const val TAG = "AuthServicesImpl"
    }
}

/**
 * Maps a concrete provider object back to its Providers value for reporting; any class not listed
 * throws IllegalArgumentException.
 */
internal fun AuthProvider.getAuthServiceProviderValue(): AuthServices.Providers = when (this) {
    is PelnenixAuthProvider -> AuthServices.Providers.Pelnenix
    is FacebookAuthProvider -> AuthServices.Providers.Facebook
    is GoogleAuthProvider -> AuthServices.Providers.Google
    is AppleAuthProvider -> AuthServices.Providers.Apple
    else -> throw IllegalArgumentException("Unsupported provider type [${javaClass.simpleName}]")
}
