/*
 * Turns each MfaEvent into a Rio analytics event wrapper. mapToRioEvent branches over the event
 * subtypes: untracked events get an empty wrapper, and the rest go to one of five builders for
 * view, tap, typed, success or notification events. Each builder returns an anonymous object whose
 * current view pairs the injected RioClientCommonFactory's experience with the event's view name.
 * Auth state also comes from that factory, either through buildRioAuthState, which falls back to
 * the factory's own state when no user id is given, or by calling getAuthState directly.
 */
package com.pelnenix.sdk.auth.mfa.analytics

import com.pelnenix.rio.event_contracts.ClickstreamInteractionData
import com.pelnenix.rio.event_contracts.ClickstreamNotificationsData
import com.pelnenix.rio.event_contracts.ClickstreamSuccessData
import com.pelnenix.rio.event_contracts.ClickstreamViewData
import com.pelnenix.rio.event_contracts.objects.NotificationType
import com.pelnenix.rio.event_contracts.objects.RioClientState
import com.pelnenix.rio.event_contracts.objects.RioElement
import com.pelnenix.rio.event_contracts.objects.RioElementType
import com.pelnenix.rio.event_contracts.objects.RioInteractionData
import com.pelnenix.rio.event_contracts.objects.RioInteractionType
import com.pelnenix.rio.event_contracts.objects.RioNotificationData
import com.pelnenix.rio.event_contracts.objects.RioView
import com.pelnenix.rio.event_contracts.objects.RioViewBase
import rioauth.RioAuthState
import rioclient.RioClientCommonFactory
import rioevents.AnalyticsEvent
import rioevents.ClickstreamNotificationEvent
import rioevents.ClickstreamSuccessEvent
import rioevents.ClickstreamViewEvent
import app.rio.events.EventData as RioEventPayload
import rioevents.RioEventWrapper
import javax.inject.Inject

class MfaRioEventFactory @Inject constructor(
    private val rioClientCommonFactory: RioClientCommonFactory,
) {

    /**
     * Element name and type reported for each user interaction; editing a name string changes the
     * element name that gets recorded.
     */
    private sealed class Interaction(val elementName: String, val elementType: RioElementType) {
        object SendCode : Interaction("send code", RioElementType.BUTTON)
        object FAQ : Interaction("reach out for help", RioElementType.LINK)
        object Confirm : Interaction("submitted mfa code", RioElementType.TEXT)
        object RequestNewCode : Interaction("request new code", RioElementType.LINK)
        object SignIn : Interaction("sign in", RioElementType.BUTTON)
    }

    /**
     * Notification kinds for failed code entry; both are reported as errors under a fixed message
     * name.
     */
    private sealed class Notification(
        val type: NotificationType,
        val messageName: String
    ) {
        object CodeNotRecognized : Notification(NotificationType.ERROR, "code not recognized")
        object TooManyAttempts : Notification(NotificationType.ERROR, "too many attempts")
    }

    /**
     * The when has no else branch, so it must cover every MfaEvent subtype, and a new subtype
     * needs a branch here. Seven subtypes yield an empty wrapper: started, canceled, enroll
     * success and failure, the Api send failure, failed, and re-login canceled.
     */
    fun mapToRioEvent(event: MfaEvent): RioEventWrapper<out RioEventPayload> {
        return when (event) {
            is MfaEvent.MfaStarted -> {
                RioEventWrapper.empty()
            }
            is MfaEvent.MfaCanceled -> {
                RioEventWrapper.empty()
            }
            is MfaEvent.MfaEnrollChallengeDialogShown -> {
                // The enroll-challenge and enter-code dialogs are both logged as plain views
                // carrying the user id.
                buildClickStreamView(event.userUUID, event.rioViewName)
            }
            is MfaEvent.MfaEnrollChallengeActionButtonTapped -> {
                buildTapInteraction(event.userUUID, event.rioViewName, Interaction.SendCode)
            }
            is MfaEvent.MfaEnrollChallengeSuccess -> {
                RioEventWrapper.empty()
            }
            is MfaEvent.MfaEnrollChallengeFailure -> {
                RioEventWrapper.empty()
            }
            is MfaEvent.MfaEnterCodeDialogShown -> {
                buildClickStreamView(event.userUUID, event.rioViewName)
            }
            is MfaEvent.MfaCodeConfirmed -> {
                // Confirming the code is recorded as a TYPED interaction on a TEXT element, not as
                // a tap.
                buildTypeInteraction(event.userUUID, event.rioViewName, Interaction.Confirm)
            }
            is MfaEvent.MfaRequestNewCode -> {
                buildTapInteraction(event.userUUID, event.rioViewName, Interaction.RequestNewCode)
            }
            is MfaEvent.MfaSendCodeFailure.Api -> {
                RioEventWrapper.empty()
            }
            is MfaEvent.MfaSendCodeFailure.CodeNotRecognized -> {
                // Only these two send failures produce error notifications; the Api failure above
                // yields an empty wrapper.
                buildNotification(event.userUUID, event.rioViewName, Notification.CodeNotRecognized)
            }
            is MfaEvent.MfaSendCodeFailure.TooManyAttempts -> {
                buildNotification(event.userUUID, event.rioViewName, Notification.TooManyAttempts)
            }
            is MfaEvent.MfaSuccess -> {
                buildMfaSuccess(event.userUUID, event.rioViewName)
            }
            is MfaEvent.MfaFailed -> {
                RioEventWrapper.empty()
            }
            is MfaEvent.MfaForceReLoginDialogShown -> {
                // No user id is passed here, so userUUID defaults to null and buildRioAuthState
                // falls back to rioClientCommonFactory.authState.
                buildClickStreamView(viewName = event.rioViewName)
            }
            is MfaEvent.MfaForceReLoginDialogCanceled -> {
                RioEventWrapper.empty()
            }
            is MfaEvent.MfaForceReLoginDialogSignInTapped -> {
                // Like the re-login view, the sign-in tap omits the user id and uses the factory's
                // own auth state.
                buildTapInteraction(viewName = event.rioViewName, interaction = Interaction.SignIn)
            }
            is MfaEvent.MfaFaqTapped -> buildTapInteraction(
                userUUID = event.userUUID, viewName = event.rioViewName, interaction = Interaction.FAQ
            )
        }
    }

    /**
     * The payload holds a default RioViewBase; the view name is carried only by currentView.
     */
    private fun buildClickStreamView(userUUID: String? = null, viewName: String): ClickstreamViewEvent {
        return object : ClickstreamViewEvent {
            /**
             * These overridden vals have initializers, so each value is computed once when the
             * object is built, not on each read.
             */
            override val authState: RioAuthState = buildRioAuthState(userUUID = userUUID)
            override val eventData: ClickstreamViewData = ClickstreamViewData(rioView = RioViewBase())
            override val currentView: RioView = RioView(rioClientCommonFactory.experience, viewName)
        }
    }

    /**
     * userUUID defaults to null so callers without a user id, like the re-login sign-in, can omit
     * it.
     */
    private fun buildTapInteraction(
        userUUID: String? = null,
        viewName: String,
        interaction: Interaction
    ): RioEventWrapper<out RioEventPayload> {

        return object : AnalyticsEvent {
            override val authState: RioAuthState = buildRioAuthState(userUUID = userUUID)
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                rioView = RioInteractionData(element = RioElement(interaction.elementName, interaction.elementType), type = RioInteractionType.TAP)
            )

            override val currentView: RioView = RioView(rioClientCommonFactory.experience, viewName)
        }
    }

    /**
     * Unlike the tap builder, this one has no fallback and no default for userUUID.
     */
    private fun buildTypeInteraction(
        userUUID: String?,
        viewName: String,
        interaction: Interaction
    ): RioEventWrapper<out RioEventPayload> {

        return object : AnalyticsEvent {
            /**
             * userUUID goes straight to getAuthState, even when it is null or empty, and the
             * property is typed as Authenticated.
             */
            override val authState: RioAuthState.Authenticated = rioClientCommonFactory.getAuthState(userUUID)
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                rioView = RioInteractionData(element = RioElement(interaction.elementName, interaction.elementType), type = RioInteractionType.TYPED)
            )

            override val currentView: RioView = RioView(rioClientCommonFactory.experience, viewName)
        }
    }

    /**
     * Builds a success event named "mfa verification success" with client state COMPLETE.
     */
    private fun buildMfaSuccess(userUUID: String?, viewName: String): RioEventWrapper<out RioEventPayload> {

        return object : ClickstreamSuccessEvent {
            /**
             * Like the typed and notification builders, this one passes userUUID to getAuthState
             * without the empty check.
             */
            override val authState: RioAuthState.Authenticated = rioClientCommonFactory.getAuthState(userUUID)
            override val eventData: ClickstreamSuccessData = ClickstreamSuccessData(name = "mfa verification success", rioView = RioClientState.COMPLETE)
            override val currentView: RioView = RioView(rioClientCommonFactory.experience, viewName)
        }
    }

    /**
     * Copies the notification's type and message name into the payload; the view comes from
     * viewName.
     */
    private fun buildNotification(
        userUUID: String?,
        viewName: String,
        notification: Notification
    ): RioEventWrapper<out RioEventPayload> {

        return object : ClickstreamNotificationEvent {
            override val authState: RioAuthState.Authenticated = rioClientCommonFactory.getAuthState(userUUID)
            override val eventData: ClickstreamNotificationsData = ClickstreamNotificationsData(
                rioView = RioNotificationData(
                    type = notification.type,
                    messageName = notification.messageName
                )
            )

            override val currentView: RioView = RioView(rioClientCommonFactory.experience, viewName)
        }
    }

    /**
     * Picks the auth state by user id: null or empty yields the factory's shared authState, while
     * a value such as "u1" yields getAuthState("u1").
     */
    private fun buildRioAuthState(userUUID: String?): RioAuthState {
        return if (userUUID.isNullOrEmpty()) {
            rioClientCommonFactory.authState
        } else rioClientCommonFactory.getAuthState(userUUID)
    }
}
