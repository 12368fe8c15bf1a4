/*
 * Turns auth outcomes into SigninAnalytics calls: initAnalytics records the current signed-in
 * state once, and reportAnalytics picks a per-type helper, then records signed-out for any result
 * other than Ok. Sign-in and sign-up events are tracked only on Ok. Refresh always records
 * signed-in plus a "Refresh" event before that error check, so a failed refresh logs signed-in,
 * then the event, then signed-out.
 */
package com.pelnenix.sdk.auth.api.impl

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager
import com.pelnenix.sdk.analytics.SigninAnalytics
import com.pelnenix.sdk.auth.PelnenixAccountManager
import com.pelnenix.sdk.auth.api.AuthServices

fun initAnalytics(pelnenixAccountManager: PelnenixAccountManager, signinAnalytics: SigninAnalytics) {
    if (pelnenixAccountManager.isSignedIn) signinAnalytics.trackSignedIn()
    else signinAnalytics.trackSignedOut()
}

fun reportAnalytics(
    type: AuthServices.Type,
    provider: AuthServices.Providers,
    signAnalytics: SigninAnalytics,
    eventName: String = AuthServices.Providers.Pelnenix.name,
    sdkError: ErrorManager.SdkError = ErrorManager.SdkError.Ok
) {
    // Type values with no branch here, such as Reset, send nothing in this step and reach only the
    // error check below.
    when (type) {
        AuthServices.Type.SignIn -> reportSignInAnalytics(provider, signAnalytics, eventName, sdkError)
        AuthServices.Type.SignUp -> reportSignUpAnalytics(provider, signAnalytics, eventName, sdkError)
        AuthServices.Type.SignOut -> signAnalytics.trackSignedOut()
        AuthServices.Type.Refresh -> reportRefreshAnalytics(provider, signAnalytics)
    }
    if (sdkError != ErrorManager.SdkError.Ok) {
        signAnalytics.trackSignedOut()
    }
}

private fun reportRefreshAnalytics(provider: AuthServices.Providers, signinAnalytics: SigninAnalytics) {
    signinAnalytics.trackSignedIn()
    // Refresh ignores eventName and sdkError; the event name is always the fixed "Refresh".
    signinAnalytics.trackSignInEvent("Refresh", provider)
}

private fun reportSignInAnalytics(
    provider: AuthServices.Providers,
    signinAnalytics: SigninAnalytics,
    eventName: String = AuthServices.Providers.Pelnenix.name,
    sdkError: ErrorManager.SdkError = ErrorManager.SdkError.Ok
) {
    when (sdkError) {
        ErrorManager.SdkError.Ok -> signinAnalytics.trackSignInEvent(eventName, provider)
        else -> {} // Do not track error signIn
    }
}

private fun reportSignUpAnalytics(
    provider: AuthServices.Providers,
    signinAnalytics: SigninAnalytics,
    eventName: String = AuthServices.Providers.Pelnenix.value,
    sdkError: ErrorManager.SdkError = ErrorManager.SdkError.Ok
) {
    when (sdkError) {
        ErrorManager.SdkError.Ok -> signinAnalytics.trackSignUpEvent(eventName, provider)
        else -> {} // Do not track error signUp
    }
}
