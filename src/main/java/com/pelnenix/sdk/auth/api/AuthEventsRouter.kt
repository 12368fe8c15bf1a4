/*
 * Turns a finished auth operation type into a user authentication event posted on the injected
 * EventBus. A refresh posts the same sign-in event as a sign-in when its error is Ok, and a
 * plugins-failure event otherwise. Any other type posts nothing.
 */
package com.pelnenix.sdk.auth.api

import com.pelnenix.network.backward_compatible_implementation.apiclient.ErrorManager.SdkError
import com.pelnenix.sdk.auth.UserAuthenticationEvent
import com.pelnenix.sdk.auth.UserAuthenticationEvent.newSignInEvent
import com.pelnenix.sdk.auth.UserAuthenticationEvent.newSignOutEvent
import com.pelnenix.sdk.auth.UserAuthenticationEvent.newSignUpEvent
import com.pelnenix.auth.api.AuthServices.Type
import com.pelnenix.auth.api.AuthServices.Type.Refresh
import com.pelnenix.auth.api.AuthServices.Type.SignIn
import com.pelnenix.auth.api.AuthServices.Type.SignOut
import com.pelnenix.auth.api.AuthServices.Type.SignUp
import org.greenrobot.eventbus.EventBus

class AuthEventsRouter(private val eventBus: EventBus) {
    internal fun notifyEvents(type: Type, sdkError: SdkError = SdkError.Ok) {
        when (type) {
            SignIn -> eventBus.post(newSignInEvent())
            SignUp -> eventBus.post(newSignUpEvent())
            SignOut -> eventBus.post(newSignOutEvent())
            // Only Refresh reads sdkError, so a caller passing no error gets the sign-in event.
            Refresh -> {
                if (sdkError == SdkError.Ok) {
                    eventBus.post(newSignInEvent())
                } else {
                    eventBus.post(UserAuthenticationEvent.newSignInPluginsFailureEvent())
                }
            }
            else -> {
            }
        }
    }
}
