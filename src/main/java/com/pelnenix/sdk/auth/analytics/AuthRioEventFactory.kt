/*
 * Turns AuthEvent values into Rio analytics events, with mapToRioEvent as the only public entry.
 * Taps become clickstream interactions and auth failures become error notifications. Screen opens
 * become view events, and sign-in and sign-up success become their own events. Every other event
 * maps to RioEventWrapper.empty(). Each built event takes auth state and client info from
 * rioClientCommonFactory when it is created. Auth-related events carry the RioAuthService in
 * content metadata through one shared helper.
 */
package com.pelnenix.sdk.auth.analytics

import com.pelnenix.rio.event_contracts.ClickstreamInteractionData
import com.pelnenix.rio.event_contracts.ClickstreamNotificationsData
import com.pelnenix.rio.event_contracts.ClickstreamViewData
import com.pelnenix.rio.event_contracts.RioSignInSuccessData
import com.pelnenix.rio.event_contracts.RioSignUpSuccessData
import com.pelnenix.rio.event_contracts.objects.RioAuthMetadata
import com.pelnenix.rio.event_contracts.objects.RioCSMetadata
import com.pelnenix.rio.event_contracts.objects.RioContentEntity
import com.pelnenix.rio.event_contracts.objects.RioContentMetadata
import com.pelnenix.rio.event_contracts.objects.RioElement
import com.pelnenix.rio.event_contracts.objects.RioInteractionData
import com.pelnenix.rio.event_contracts.objects.RioNotificationData
import com.pelnenix.rio.event_contracts.objects.RioSignInData
import com.pelnenix.rio.event_contracts.objects.RioSignUpData
import com.pelnenix.rio.event_contracts.objects.RioView
import com.pelnenix.rio.event_contracts.objects.RioViewBase
import com.pelnenix.rio.event_contracts.objects.RioAuthService
import com.pelnenix.rio.event_contracts.objects.RioElementType
import com.pelnenix.rio.event_contracts.objects.RioFeature
import com.pelnenix.rio.event_contracts.objects.RioInteractionType
import com.pelnenix.rio.event_contracts.objects.RioMemberRole
import com.pelnenix.rio.event_contracts.objects.NotificationType
import com.pelnenix.sdk.auth.AuthEvent
import com.pelnenix.sdk.auth.Provider
import com.pelnenix.sdk.auth.Screen

import rioevent.AnalyticsEvent
import rioevent.ClickstreamNotificationEvent
import rioevent.ClickstreamViewEvent
import rioevent.RioEventWrapper
import app.rio.events.EventData as RioEventPayload
import rioevent.RioSignInEvent
import rioevent.RioSignUpEvent

import rioauth.AuthState

import javax.inject.Inject

import rioclient.RioClientCommonFactory

class AuthRioEventFactory @Inject constructor(
    private val rioClientCommonFactory: RioClientCommonFactory
) {

    /**
     * Builds an anonymous ClickstreamNotificationEvent; the failing provider goes into content
     * metadata and the failing screen's value becomes the view section.
     */
    private fun buildAuthFailureNotification(authFailure: AuthEvent.AuthFailure) = object : ClickstreamNotificationEvent {
        // A property initializer runs once when the object is built, so the event keeps the auth
        // state from mapping time.
        override val authState: AuthState = rioClientCommonFactory.getAuthState()

        // The message text is fixed for every auth failure; only the error code, turned into a
        // string, tells failures apart.
        override val eventData = ClickstreamNotificationsData(
            notification = RioNotificationData(
                type = NotificationType.ERROR,
                message = "fnd auth failure",
                code = authFailure.errorCode.toString()
            ),
            content = buildRioContentEntityWithAuthMetadata(authFailure.provider.toRioAuthService())
        )

        // The section is the screen the failure happened on, so the same error code can be split
        // by screen.
        override val currentView: RioView = RioView(
            clientInfo = rioClientCommonFactory.clientInfo(),
            section = authFailure.screen.value,
            page = RioFeature.AUTH
        )
    }

    /**
     * Every tap event uses the same element, a BUTTON with id "auth action"; only the auth service
     * and the view name differ between taps.
     */
    private fun buildAuthTapClickStreamInteraction(authService: RioAuthService, viewName: String) = object : AnalyticsEvent {
        override val authState: AuthState = rioClientCommonFactory.getAuthState()

        override val eventData = ClickstreamInteractionData(
            interaction = RioInteractionData(
                element = RioElement(
                    id = "auth action",
                    type = RioElementType.BUTTON
                ),
                type = RioInteractionType.TAP
            ),
            content = buildRioContentEntityWithAuthMetadata(authService)
        )

        override val currentView = RioView(rioClientCommonFactory.clientInfo(), viewName, RioFeature.AUTH)
    }

    /**
     * Shared by taps, failures and success events; it passes only the auth metadata to
     * RioContentMetadata.
     */
    private fun buildRioContentEntityWithAuthMetadata(authService: RioAuthService) = RioContentEntity(
        metadata = RioContentMetadata(
            auth = RioAuthMetadata(authService)
        )
    )

    /**
     * Screen-open events carry the caller's source in cs metadata and no auth service.
     */
    private fun buildScreenOpen(source: String, viewName: String) = object : ClickstreamViewEvent {
        override val authState: AuthState = rioClientCommonFactory.getAuthState()

        override val eventData = ClickstreamViewData(
            view = RioViewBase(
                content = RioContentEntity(
                    metadata = RioContentMetadata(
                        cs = RioCSMetadata(source = source)
                    )
                )
            )
        )
        override val currentView = RioView(rioClientCommonFactory.clientInfo(), viewName, RioFeature.AUTH)
    }

    /**
     * An expression-bodied when with no else branch, so adding a Provider value breaks compilation
     * until it is mapped here.
     */
    private fun Provider.toRioAuthService() = when(this) {
        Provider.Apple -> RioAuthService.APPLE
        Provider.Pelnenix -> RioAuthService.PELNENIX
        Provider.Facebook -> RioAuthService.FACEBOOK
        Provider.Google -> RioAuthService.GOOGLE
    }

    /**
     * Also a when with no else branch: a new AuthEvent subtype must be given a mapping, even if
     * only RioEventWrapper.empty(). Screen opens use the literal view names "sign_in" and
     * "sign_up". Sign-in and sign-up success put the provider's service both in their own data and
     * in content metadata. Sign-up success always reports the STUDENT role, so SignUpSuccess from
     * Provider.Google gives service GOOGLE and role STUDENT.
     */
    fun mapToRioEvent(event: AuthEvent) : RioEventWrapper<out RioEventPayload> = when (event) {
        is AuthEvent.AccountCreated -> RioEventWrapper.empty()
        is AuthEvent.AuthButtonTap.SignInTap -> {
            // Email sign-in and sign-up taps always report the PELNENIX service.
            buildAuthTapClickStreamInteraction(
                authService = RioAuthService.PELNENIX,
                viewName = Screen.SignIn.value
            )
        }
        is AuthEvent.AuthButtonTap.SignUpTap -> {
            buildAuthTapClickStreamInteraction(
                authService = RioAuthService.PELNENIX,
                viewName = Screen.SignUp.value
            )
        }
        is AuthEvent.AuthButtonTap.SocialTap -> {
            // Social taps take both the service and the view from the event, so a Facebook tap on
            // the sign-up screen reports FACEBOOK with Screen.SignUp.value.
            buildAuthTapClickStreamInteraction(
                authService = event.provider.toRioAuthService(),
                viewName = event.screen.value
            )
        }
        is AuthEvent.AuthFailure -> buildAuthFailureNotification(event)
        is AuthEvent.AuthScreenOpen.SignIn -> buildScreenOpen(event.source, "sign_in")
        is AuthEvent.AuthScreenOpen.SignUp -> buildScreenOpen(event.source, "sign_up")
        is AuthEvent.CreateAccountFailure -> RioEventWrapper.empty()
        is AuthEvent.ForceSignedOut -> RioEventWrapper.empty()
        is AuthEvent.GetTokenFailure -> RioEventWrapper.empty()
        is AuthEvent.GetTokenStart -> RioEventWrapper.empty()
        is AuthEvent.GetTokenSuccess -> RioEventWrapper.empty()
        is AuthEvent.GetUserDataFailure -> RioEventWrapper.empty()
        is AuthEvent.GetUserDataSuccess -> RioEventWrapper.empty()
        is AuthEvent.ManageAccountTapped -> RioEventWrapper.empty()
        is AuthEvent.RefreshTokenFailure -> RioEventWrapper.empty()
        is AuthEvent.RefreshTokenStart -> RioEventWrapper.empty()
        is AuthEvent.RefreshTokenSuccess -> RioEventWrapper.empty()
        is AuthEvent.SSOAccountDetected -> RioEventWrapper.empty()
        is AuthEvent.SSOSignInFailure -> RioEventWrapper.empty()
        is AuthEvent.SSOSignInStart -> RioEventWrapper.empty()
        is AuthEvent.SSOSignInSuccess -> RioEventWrapper.empty()
        is AuthEvent.SignInStart -> RioEventWrapper.empty()
        is AuthEvent.SignUpStart -> RioEventWrapper.empty()
        is AuthEvent.SignInSuccess -> RioSignInEvent(
            authState = rioClientCommonFactory.getAuthState(),
            clientInfo = rioClientCommonFactory.clientInfo(),
            eventData = RioSignInSuccessData(
                sign_in = RioSignInData(
                    service = event.provider.toRioAuthService()
                ),
                content = buildRioContentEntityWithAuthMetadata(event.provider.toRioAuthService())
            )

        )
        is AuthEvent.SignUpSuccess -> RioSignUpEvent(
                authState = rioClientCommonFactory.getAuthState(),
                clientInfo = rioClientCommonFactory.clientInfo(),
                eventData = RioSignUpSuccessData(
                    sign_up = RioSignUpData(
                        service = event.provider.toRioAuthService(),
                        role = RioMemberRole.STUDENT
                    ),
                    content = buildRioContentEntityWithAuthMetadata(event.provider.toRioAuthService())
                )

        )
        is AuthEvent.SocialLoginFailure -> RioEventWrapper.empty()
        is AuthEvent.SocialLoginStart -> RioEventWrapper.empty()
        is AuthEvent.SocialLoginSuccess -> RioEventWrapper.empty()
    }
}
