/*
 * Runs email and password sign-in and sign-up for the Pelnenix provider. Each method logs the
 * input and tracks a button tap before any network call, so every attempt is counted. It then
 * builds a single EmailPassword credential and passes it to AuthServices. Only failures are
 * tracked as AuthFailure, on the screen that matches the method. Success and MFA add no further
 * events. An MfaRequired result carries the same credential plus AuthFlow.SignIn or
 * AuthFlow.SignUp, so the next step can tell which flow started it.
 */
package com.pelnenix.sdk.auth.api.impl.pelnenix

import com.pelnenix.sdk.analytics.SuperAuthAnalytics
import com.pelnenix.sdk.auth.AuthAnalytics
import com.pelnenix.sdk.auth.AuthBaseUserInfo
import com.pelnenix.sdk.auth.AuthEvent
import com.pelnenix.sdk.auth.AuthFlow
import com.pelnenix.sdk.auth.AuthHelper
import com.pelnenix.sdk.auth.Provider
import com.pelnenix.sdk.auth.Screen
import com.pelnenix.sdk.auth.api.AuthServices
import com.pelnenix.sdk.log.Logger

/**
 * Maps email and password input onto AuthServices calls for the Pelnenix provider and turns each
 * AuthServices.Result into an AuthHelper.Result.
 */
class PelnenixAuthHelper(private val superAuthAnalytics: SuperAuthAnalytics,
                      private val authAnalytics: AuthAnalytics,
                      private val authServices: AuthServices) {
    suspend fun onSignIn(analyticsSource: String, userInfo: AuthBaseUserInfo): AuthHelper.Result{
        Logger.d("onSignIn: userInfo[$userInfo]")

        // The tap is tracked before the outcome is known, so failed and MFA attempts are counted
        // too.
        authAnalytics.track(AuthEvent.AuthButtonTap.SignInTap)

        val credential = AuthServices.Credential.EmailPassword(userInfo.email, userInfo.password, analyticsSource)

        // The credential built above is reused in the MFA result rather than rebuilt, so the
        // email, password and analyticsSource stay the same.
        return when (val signInResult = authServices.signIn(AuthServices.Providers.Pelnenix, credential)) {
            is AuthServices.Result.Success -> AuthHelper.Result.Success

            is AuthServices.Result.MfaRequired -> AuthHelper.Result.MfaRequired(signInResult.mfaChallengeDetails, credential, AuthFlow.SignIn)

            is AuthServices.Result.Failure -> {
                authAnalytics.track(AuthEvent.AuthFailure(
                    provider = Provider.Pelnenix,
                    screen = Screen.SignIn,
                    errorCode = signInResult.sdkError.code,
                    errorMessage = signInResult.sdkError.description
                ))

                AuthHelper.Result.Failure(signInResult.sdkError)
            }
        }
    }

    /**
     * Mirrors onSignIn but calls signUp and reports on the SignUp screen with AuthFlow.SignUp. Any
     * change to one method's result mapping likely needs the same change in the other.
     */
    suspend fun onSignUp(analyticsSource: String, userInfo: AuthBaseUserInfo): AuthHelper.Result{
        Logger.d("onSignUp: userInfo[$userInfo]")

        authAnalytics.track(AuthEvent.AuthButtonTap.SignUpTap)

        val credential = AuthServices.Credential.EmailPassword(userInfo.email, userInfo.password, analyticsSource)
        return when (val signUpResult = authServices.signUp(AuthServices.Providers.Pelnenix, credential)) {
            is AuthServices.Result.Success -> AuthHelper.Result.Success

            is AuthServices.Result.MfaRequired -> AuthHelper.Result.MfaRequired(signUpResult.mfaChallengeDetails, credential, AuthFlow.SignUp)

            is AuthServices.Result.Failure -> {
                authAnalytics.track(AuthEvent.AuthFailure(
                    provider = Provider.Pelnenix,
                    screen = Screen.SignUp,
                    errorCode = signUpResult.sdkError.code,
                    errorMessage = signUpResult.sdkError.description
                ))

                AuthHelper.Result.Failure(signUpResult.sdkError)
            }
        }
    }
}
