/*
 * Coordinates sign-in, sign-up, MFA completion, token refresh, password reset and sign-out. Each
 * flow picks an AuthProvider from the registry, runs the matching AuthHooks hook, and maps
 * APIError failures to SdkError values through ErrorManager. Every public suspend entry point
 * switches to authIOScope and delegates to a private do/perform method, and the callback overloads
 * launch that same work on authIOScope. Refresh, reset, reported sign-out and successful sign-in
 * or sign-up results all pass through reportAnalytics, which updates SigninAnalytics login state.
 * PelnenixAuthManager credentials are cleared on most sign-in failures and on reported sign-outs.
 */
package com.pelnenix.auth.impl

import android.app.Activity
import auth.apple.AppleAuthProvider
import auth.events.AuthEvent
import auth.events.Listener
import auth.events.toAuthType
import auth.events.toLoginProvider
import authproviders.AuthProvider
import app.auth2.AuthProviderRegistry
import emailauth.EmailPasswordAuthProvider
import com.pelnenix.auth.api.AuthHooks
import com.pelnenix.auth.api.AuthServices
import com.pelnenix.auth.api.models.MfaStartChallengeResponse
import com.pelnenix.core.rio.api.event_contracts.RioSignUpSuccessData
import com.pelnenix.core.rio.api.event_contracts.objects.RioSignUpData
import com.pelnenix.network.backward_compatible_implementation.apiclient.APIError
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError
import com.pelnenix.utils.AuthUtils
import com.pelnenix.utils.Base64
import com.pelnenix.utils.validEmailFormat
import kotlinx.coroutines.SupervisorJob
import app.auth.providers.FacebookAuthProvider
import google.auth.GoogleAuthProvider
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withContext
import oneauth.OneAuthApi
import auth.oneauth.OneAuthApiImpl
import models.AuthProviderType
import models.MemberRole
import app.rio.events.ClickstreamEvent
import app.rio.events.SignUpSuccess as SignUpSuccessEvent
import auth.rio.AuthRioEventFactory
import auth.rio.DesEncryptor
import auth.rio.SigninAnalytics
import app.auth.model.SSOUserAccountInfo
import javax.crypto.Cipher
import javax.crypto.spec.IvParameterSpec
import javax.crypto.spec.SecretKeySpec
import javax.inject.Inject
import javax.inject.Singleton
import timber.log.Timber

/**
 * Singleton because the init block registers this instance on PelnenixAuthManager, and both
 * coroutine scopes are created once per instance.
 */
@Singleton
internal class AuthServicesImpl @Inject constructor(
    private val hookManager: AuthHooks,
    private val oneAuthApi: OneAuthApi,
    private val authProviders: AuthProviderRegistry,
    private val signinAnalytics: SigninAnalytics,
    private val authAnalytics: Listener,
    private val pelnenixAccountManager: PelnenixAuthManager
) : AuthServices {

    /**
     * Scope whose context every public suspend method passes to withContext, so provider, hook and
     * network work runs on Dispatchers.IO.
     */
    override val authIOScope: CoroutineScope
    /**
     * Main-dispatcher scope used only by handleSignFailure to run its block on the main thread.
     */
    private val mainScope: CoroutineScope

    init {
        // Registers a back-reference before anything else, so the account manager can reach these
        // services from the moment the instance exists.
        pelnenixAccountManager.authServices = this
        // Seeds the analytics login state from whatever session already exists at construction
        // time.
        if (pelnenixAccountManager.isLoggedIn()) signinAnalytics.trackLoggedIn() else signinAnalytics.trackLoggedOut()
        // Both scopes share one SupervisorJob, so a failing child does not cancel its siblings,
        // and cancelling the job stops work in both scopes.
        val job = SupervisorJob()
        authIOScope = CoroutineScope(Dispatchers.IO + job)
        mainScope = CoroutineScope(Dispatchers.Main + job)
    }

    /**
     * Refreshes the session by running the SignIn hook. Only APIError is caught; any other
     * exception escapes before analytics are reported. With a null info, no SSO events are sent,
     * but the Refresh analytics still run.
     */
    private suspend fun doRefresh(info: SSOUserAccountInfo?): SdkError {
        AuthServices.log("AuthServicesImpl", "refresh")
        val res = try {
            hookManager.executeHook(AuthServices.Type.SignIn)
            if (info != null) {
                authAnalytics.onEvent(
                    AuthEvent.SSOSignInSuccess(info.loginType.toLoginProvider(), info.refreshToken.toAuthType(), info.originalTokenApp)
                )
            }
            SdkError.Ok
        } catch (e: APIError) {
            // The mapped SdkError becomes the result, and the failure event reuses its description
            // together with the raw HTTP status code.
            ErrorManager.getSdkError(e)
                .also { sdkError ->
                    if (info != null) {
                        authAnalytics.onEvent(
                            AuthEvent.SSOSignInFailure(
                                info.loginType.toLoginProvider(),
                                info.refreshToken.toAuthType(),
                                info.originalTokenApp,
                                e.statusCode,
                                sdkError.description
                            )
                        )
                    }
                }
        }
        // The provider comes from the stored login type, not from the info argument. Any non-Ok
        // result here also makes reportAnalytics dismiss all account listeners.
        reportAnalytics(type = AuthServices.Type.Refresh,
            provider = pelnenixAccountManager.getLoginType().let { LoginTypeMapper.mapLoginType(it) },
            result = res)
        return res
    }

    private suspend fun doResetPassword(email: String): SdkError {
        AuthServices.log("AuthServicesImpl", "resetPassword ")
        // An invalid email fails locally, with no network call and no analytics report.
        if (!validEmailFormat(email)) {
            return SdkError.OneAuthInvalidParams
        }
        val result = try {
            // The cast that follows requires the injected OneAuthApi to be OneAuthApiImpl; any
            // other implementation throws ClassCastException, which this catch does not handle.
            AuthServices.log("AuthProvider", "PelnenixAuthProvider.resetPassword $email")
            (oneAuthApi as OneAuthApiImpl).resetPassword(email = email,
                captchaString = null,
                redirect = null)
            SdkError.Ok
        } catch (e: APIError) {
            ErrorManager.getSdkError(e)
        }
        reportAnalytics(type = AuthServices.Type.Reset, provider = AuthServices.Provider.Pelnenix, result = result)
        return result
    }

    private suspend fun signWithCredentials(
        type: AuthServices.Type,
        provider: AuthServices.Provider,
        credential: AuthServices.Credential
    ): AuthServices.AuthResult {
        AuthServices.log("AuthServicesImpl", "${type.name} ${provider.name}")
        // When a session already exists, the provider is never called and Empty is returned, the
        // same value a successful sign-in returns.
        if (pelnenixAccountManager.isLoggedIn()) {
            return AuthServices.AuthResult.Empty
        }

        // Local credential validation applies only to Pelnenix email/password; credentials for
        // other providers go straight to their provider.
        if (provider == AuthServices.Provider.Pelnenix && credential is AuthServices.Credential.EmailPassword) {
            if (!AuthUtils.isValidCredentials(credential.email, credential.password)) {
                return AuthServices.AuthResult.Failure(
                    sdkError = SdkError.OneAuthInvalidParams, exception = null)
            }
        }

        val authProvider = authProviders.getProvider(provider)
        // Only SignIn and SignUp reach a provider. Any other type yields null, which the null
        // branch below turns into an UnknownError failure.
        val signInResult = when (type) {
            AuthServices.Type.SignIn -> authProvider.signIn(
                credential, authTokenResponse = null, isSignUp = false)
            AuthServices.Type.SignUp -> authProvider.signUp(credential)
            else -> null
        }

        // Every provider outcome becomes an AuthResult. Success runs hooks and analytics,
        // MfaRequired passes the challenge back to the caller, and Failure may clear credentials.
        return when (signInResult) {
            is AuthProvider.SignInResult.Success -> onSignSuccess(signInResult, type, provider)
            is AuthProvider.SignInResult.MfaRequired -> AuthServices.AuthResult.MfaRequired(signInResult.mfaChallengeDetails)
            is AuthProvider.SignInResult.Failure -> handleSignFailure(signInResult)
            null -> AuthServices.AuthResult.Failure(SdkError.UnknownError,
                IllegalStateException("signWithCredentials result is NULL"))
        }
    }

    /**
     * Updates login-state tracking for each flow type. Afterwards, any non-Ok result ends in
     * trackLoggedOut, whatever the type.
     */
    private fun reportAnalytics(
        type: AuthServices.Type, provider: AuthServices.Provider, result: SdkError
    ) {
        // The provider name, not the provider that was actually used, is sent as the source value
        // on sign-in and sign-up events.
        val oneAuthStr = AuthServices.Provider.Pelnenix.name
        signinAnalytics.run {
            when (type) {
                AuthServices.Type.SignIn -> {
                    if (result == SdkError.Ok) {
                        trackSignIn(provider, oneAuthStr)
                    }
                }
                // A failed sign-up skips this whole block and only reaches the trackLoggedOut call
                // below.
                AuthServices.Type.SignUp -> {
                    if (result == SdkError.Ok) {
                        trackLoggedIn()
                        val params = HashMap<String, String>()
                        params["mathod"] = provider.value
                        params["source"] = oneAuthStr
                        analyticsService.trackEvent("fnd.Successful sign up", params)
                        // The email is read from the account manager after sign-up has stored the
                        // session, not from the submitted credential.
                        val email = pelnenixAccountManager.getEmail()
                        val memberRole = MemberRole.STUDENT
                        // Provider values without a mapping fall to null, which sends
                        // ClickstreamEvent.noOp instead of a sign-up event.
                        val authType = when (provider) {
                            AuthServices.Provider.Apple -> AuthProviderType.APPLE
                            AuthServices.Provider.Pelnenix -> AuthProviderType.PELNENIX
                            AuthServices.Provider.Facebook -> AuthProviderType.FACEBOOK
                            AuthServices.Provider.Google -> AuthProviderType.GOOGLE
                            else -> null
                        }
                        val event = if (authType == null) {
                            ClickstreamEvent.noOp
                        } else {
                            val factory = rioEventFactory
                            val view = factory.rioClientCommonFactory.tracker
                            val experience = factory.rioClientCommonFactory.eventTracker
                            val context = factory.context
                            // Production builds read the prod key resource, all others the dev
                            // key. An empty resource string skips encryption, leaving
                            // encryptedEmail null.
                            val keyString = if (factory.appBuildConfig.isProduction()) {
                                context.getString(R.string.auth_config_email_encryption_prod_key)
                            } else {
                                context.getString(R.string.auth_config_email_encryption_dev_key)
                            }
                            val encryptionKey = keyString.takeIf { it.isNotEmpty() }
                            val encryptedEmail = if (encryptionKey != null) {
                                try {
                                    // The configured email key is itself stored DES-encrypted
                                    val encryptedKey = Base64.decode(encryptionKey)
                                    val keySpec = SecretKeySpec(Base64.decode("dAGhlcmVoaQ=="), "DES")
                                    val cipher = Cipher.getInstance("DES/CBC/PKCS5Padding")
                                    cipher.init(Cipher.DECRYPT_MODE, keySpec, IvParameterSpec(ByteArray(8)))
                                    val decryptedKey = cipher.doFinal(encryptedKey)
                                    val emailBytes = email.toByteArray()
                                    // Email bytes followed by a terminating zero byte
                                    val terminatedEmail = emailBytes.copyOf(emailBytes.size + 1)
                                    terminatedEmail[emailBytes.size] = 0
                                    Base64.encode(DesEncryptor.desEncrypt(Base64.encode(decryptedKey), terminatedEmail))
                                } catch (e: Exception) {
                                    // Any encryption failure is logged and only drops the email
                                    // field; the sign-up event is still built and sent.
                                    Timber.w("encrypt: Failed to encrypt user email", e)
                                    null
                                }
                            } else {
                                null
                            }
                            // Constructor arguments are positional: only the auth type, the role
                            // (always STUDENT here) and the encrypted email are set, and every
                            // other field is null.
                            val data = RioSignUpData(authType, memberRole, null, null, null, null, null, null, null,
                                null, null, null, encryptedEmail)
                            val entity = AuthRioEventFactory.createAuthContentEntity(authType)
                            SignUpSuccessEvent(view, experience, RioSignUpSuccessData(data, entity))
                        }
                        rioSDK.addListener(event)
                        analyticsService.setUserId("Sign up")
                    }
                }
                AuthServices.Type.SignOut -> {
                    trackLoggedOut()
                }
                // Refresh tracks a login even when it failed; the non-Ok check below then records
                // the logout after it.
                AuthServices.Type.Refresh -> {
                    trackLoggedIn()
                    trackSignIn(provider, "Refresh")
                }
                // OptInMfa is tracked like Refresh, with its own label as the source.
                AuthServices.Type.OptInMfa -> {
                    trackLoggedIn()
                    trackSignIn(provider, "OptInMfa")
                }
                else -> Unit
            }
            if (result != SdkError.Ok) {
                trackLoggedOut()
            }
        }

        // Only a failed refresh notifies listeners; failed sign-ins and sign-outs leave them
        // untouched.
        if (type == AuthServices.Type.Refresh && result != SdkError.Ok) {
            pelnenixAccountManager.accountListeners
                .forEach {
                    it.onDismissed()
                }
        }
    }

    /**
     * Signs out through the provider that matches the stored login type. The hook runs only if the
     * provider sign-out did not throw.
     */
    private suspend fun performSignOut(
        reportAndNotify: Boolean?,
        activity: Activity?
    ): SdkError {
        AuthServices.log("AuthServicesImpl", "signOut(reportAndNotify=$reportAndNotify)")
        // The login type is read before any credentials are cleared, because clearing happens
        // later and only when reporting is requested.
        val provider = pelnenixAccountManager.getLoginType()
            .let { LoginTypeMapper.mapLoginType(it) }
        val authProvider = authProviders.getProvider(provider)
        val result = try {
            val signOutResult = authProvider.signOut(activity)
            hookManager.executeHook(AuthServices.Type.SignOut)
            signOutResult
        } catch (e: APIError) {
            ErrorManager.getSdkError(e)
        }
        // A null or false reportAndNotify leaves stored credentials and analytics untouched. With
        // true, credentials are cleared even when the provider sign-out failed.
        if (reportAndNotify == true) {
            pelnenixAccountManager.clearCredentials()
            reportAnalytics(type = AuthServices.Type.SignOut,
                provider = AuthServices.Provider.Pelnenix,
                result = result)
        }

        return result
    }

    /**
     * Maps the provider's APIError and builds a Failure carrying both the SdkError and the
     * original exception.
     */
    private fun handleSignFailure(failure: AuthProvider.SignInResult.Failure): AuthServices.AuthResult {
        val error = failure.apiError
        val sdkError = ErrorManager.getSdkError(error)
        AuthServices.log("AuthServicesImpl", "Error: ${sdkError.name}")
        // runBlocking blocks the calling thread, an IO thread in every caller here, until the
        // block has finished on the main dispatcher.
        return runBlocking(mainScope.coroutineContext) {
            AuthServices.log("AuthServicesImpl", "Run Captcha: ${sdkError.name}")
            when (sdkError) {
                // Credentials survive only these two errors; every other error clears them before
                // the Failure is returned.
                SdkError.FacebookMergeRequired, SdkError.MfaCodeInvalid -> Unit
                else -> {
                    AuthServices.log("AuthServicesImpl", "No need in captcha, sign out: ${sdkError.name}")
                    pelnenixAccountManager.clearCredentials()
                }
            }
            AuthServices.AuthResult.Failure(sdkError = sdkError, exception = error)
        }
    }

    /**
     * Completes a successful provider result by running the hook for the requested type and then
     * reporting analytics. The caller receives Empty, not a success payload.
     */
    private suspend fun onSignSuccess(
        signResult: AuthProvider.SignInResult.Success, type: AuthServices.Type, provider: AuthServices.Provider
    ): AuthServices.AuthResult {
        val metadata = signResult.authResultMetadata
        try {
            hookManager.executeHook(type)
        } catch (e: Exception) {
            // A failing hook undoes the sign-in with a reported sign-out, which clears credentials
            // and records a SignOut, then returns UnknownError carrying the hook exception.
            performSignOut(true, activity = null)
            return AuthServices.AuthResult.Failure(SdkError.UnknownError, e)
        }
        // isUserCreated overrides the requested type for analytics only. For example, a SignIn
        // that created a new user is reported as SignUp, and a SignUp for an existing user is
        // reported as SignIn. Other types pass through unchanged.
        val finalType = metadata.isUserCreated?.let {
            when (type) {
                AuthServices.Type.SignIn, AuthServices.Type.SignUp ->
                    if (it) AuthServices.Type.SignUp else AuthServices.Type.SignIn
                else -> type
            }
        } ?: run {
            Timber.w("asyncSign: resultMetadata.isUserCreated is null. Passed AuthServices.Type will be used for analytics = [${type.name}]")
            type
        }
        val result = SdkError.Ok
        // result is always Ok at this point, so every reportAnalytics call from here records a
        // success.
        reportAnalytics(type = finalType, provider = provider, result = result)
        AuthServices.log("AuthServicesImpl", "Complete ${type.name}  and notify and report with result: ${result.name}")
        return AuthServices.AuthResult.Empty
    }

    /**
     * Starts an MFA challenge through the OneAuth API.
     */
    override suspend fun enrollMfaChallenge(
        mfaToken: String, factorId: String
    ): MfaStartChallengeResponse =
        withContext(authIOScope.coroutineContext) {
            (oneAuthApi as OneAuthApiImpl).mfaStartChallenge(mfaToken)
        }

    /**
     * A null ssoUserAccountInfo still refreshes and reports, but emits no SSO success or failure
     * events.
     */
    override suspend fun refresh(ssoUserAccountInfo: SSOUserAccountInfo?): SdkError =
        withContext(authIOScope.coroutineContext) { doRefresh(ssoUserAccountInfo) }

    override suspend fun resetPassword(email: String): SdkError =
        withContext(authIOScope.coroutineContext) { doResetPassword(email) }

    /**
     * Suspends on the IO dispatcher until the provider, the hooks and the analytics have all
     * finished.
     */
    override suspend fun signIn(
        provider: AuthServices.Provider,
        credentials: AuthServices.Credential
    ): AuthServices.AuthResult = withContext(authIOScope.coroutineContext) {
        signWithCredentials(AuthServices.Type.SignIn, provider, credentials)
    }

    /**
     * Unlike signWithCredentials, this skips the already-logged-in check and local credential
     * validation. The caller must supply the credential used in the first, MFA-interrupted
     * attempt.
     */
    override suspend fun signInWithMfaCode(
        type: AuthServices.Type,
        mfaDetails: AuthServices.MfaSignInDetails,
        credential: AuthServices.Credential?,
        callback: () -> Unit
    ): AuthServices.AuthResult = withContext(authIOScope.coroutineContext) {
        val providers = authProviders.providers
        // A null credential, or a provider missing from the registry map, throws here. That
        // guarantees credential is non-null at the !! below.
        val authProvider = when (credential) {
            is AuthServices.Credential.EmailPassword -> providers[AuthServices.Provider.Pelnenix]
            is AuthServices.Credential.Facebook -> providers[AuthServices.Provider.Facebook]
            is AuthServices.Credential.Google -> providers[AuthServices.Provider.Google]
            is AuthServices.Credential.Apple -> providers[AuthServices.Provider.Apple]
            null -> null
        } ?: throw IllegalArgumentException("No implementation for credential type $credential")

        val signInResult = authProvider.finishSignInAfterMfa(mfaDetails, credential!!, callback)

        when (signInResult) {
            is AuthProvider.SignInResult.Success -> {
                // The analytics provider is derived back from the provider's class; a registered
                // provider of any other class throws instead of returning a result.
                val provider = when (authProvider) {
                    is EmailPasswordAuthProvider -> AuthServices.Provider.Pelnenix
                    is FacebookAuthProvider -> AuthServices.Provider.Facebook
                    is GoogleAuthProvider -> AuthServices.Provider.Google
                    is AppleAuthProvider -> AuthServices.Provider.Apple
                    else -> throw IllegalArgumentException(
                        "Unsupported provider type [${authProvider::class.java.simpleName}]"
                    )
                }

                onSignSuccess(
                    signResult = signInResult,
                    type = type,
                    provider = provider
                )
            }
            is AuthProvider.SignInResult.MfaRequired -> {
                // The provider asked for MFA again after a code was submitted; this is reported as
                // UnknownError rather than as a new challenge.
                Timber.e("Illegal state, MFA can not be triggered at this point")
                AuthServices.AuthResult.Failure(sdkError = SdkError.UnknownError,
                    exception = IllegalStateException("result: MFA required"))
            }
            is AuthProvider.SignInResult.Failure -> {
                val message = "signInWithMfaCode: type [$type], mfaDetails [$mfaDetails]"
                Timber.e(signInResult.apiError, message)
                handleSignFailure(signInResult)
            }
        }
    }

    /**
     * Suspending variant: it accepts a nullable flag and an Activity for providers that need one,
     * and it returns the SdkError directly.
     */
    override suspend fun signOut(reportAndNotify: Boolean?, activity: Activity?): SdkError =
        withContext(authIOScope.coroutineContext) { performSignOut(reportAndNotify, activity) }

    override suspend fun signUp(
        provider: AuthServices.Provider,
        credentials: AuthServices.Credential
    ): AuthServices.AuthResult = withContext(authIOScope.coroutineContext) {
        signWithCredentials(AuthServices.Type.SignUp, provider, credentials)
    }

    /**
     * Fire-and-forget variant: it passes no Activity, and the callback runs on an IO thread, so UI
     * work in it must switch threads.
     */
    override fun signOut(reportAndNotify: Boolean, callback: (SdkError) -> Unit) {
        authIOScope.launch {
            performSignOut(reportAndNotify, activity = null).let(callback)
        }
    }

    /**
     * The callback also runs on an IO thread; with an invalid email it receives
     * OneAuthInvalidParams without any network call.
     */
    override fun resetPassword(email: String, callback: (SdkError) -> Unit) {
        authIOScope.launch {
            doResetPassword(email).let(callback)
        }
    }
}
