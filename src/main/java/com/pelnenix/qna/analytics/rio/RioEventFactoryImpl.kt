/*
 * Builds Rio clickstream events as anonymous objects, a new one per call. Each event reads auth
 * state and the experience location from clientCommonFactory while the object is being
 * constructed, so it holds the values current at that moment. View and notification events set
 * feature QA and a view name. Interaction and success events leave the view name empty and set no
 * feature. Both error kinds use NotificationType.ERROR but differ in view name, notification name
 * and the extra error fields.
 */
package com.pelnenix.qna.analytics.rio

import com.pelnenix.rio.event_contracts.ClickstreamInteractionData
import com.pelnenix.rio.event_contracts.ClickstreamNotificationsData
import com.pelnenix.rio.event_contracts.ClickstreamSuccessData
import com.pelnenix.rio.event_contracts.ClickstreamViewData
import com.pelnenix.rio.event_contracts.objects.NotificationType
import com.pelnenix.rio.event_contracts.objects.RioElement
import com.pelnenix.rio.event_contracts.objects.RioElementType
import com.pelnenix.rio.event_contracts.objects.RioFeature
import com.pelnenix.rio.event_contracts.objects.RioInteractionData
import com.pelnenix.rio.event_contracts.objects.RioInteractionType
import com.pelnenix.rio.event_contracts.objects.RioNotificationData
import com.pelnenix.rio.event_contracts.objects.RioView
import com.pelnenix.rio.event_contracts.objects.RioViewBase
import rioevent.ClickstreamNotificationEvent
import rioevent.ClickstreamSuccessEvent
import rioevent.ClickstreamViewEvent
import rioevent.AnalyticsEvent
import app.rio.events.EventData as RioEventPayload
import rioevent.RioEventWrapper
import rioauth.AuthState
import rioclient.RioClientCommonFactory

/**
 * QnaAnalyticsModule creates this class only when renteRa.rioEnabled is true.
 */
class RioEventFactoryImpl(private val clientCommonFactory: RioClientCommonFactory) :
    RioEventFactory {

    override fun createClickstreamView(viewName: String): RioEventWrapper<out RioEventPayload> =
        object : ClickstreamViewEvent {
            // This is read once when the object is built, so a later change in auth state does not
            // reach an event that already exists.
            override val authState: AuthState = clientCommonFactory.getAuthState()
            override val currentView: RioView = RioView(
                location = clientCommonFactory.getExperience(),
                name = viewName,
                feature = RioFeature.QA
            )
            // The payload is an empty RioViewBase, so viewName is carried only in currentView.
            override val eventData: ClickstreamViewData = ClickstreamViewData(RioViewBase())
        }

    /**
     * Unlike the other methods, this returns a plain AnalyticsEvent, and its view has an empty
     * name and no feature. Only elementName, elementType and interactionType describe what
     * happened.
     */
    override fun createClickstreamInteraction(
        elementName: String,
        elementType: RioElementType,
        interactionType: RioInteractionType
    ): RioEventWrapper<out RioEventPayload> =
        object : AnalyticsEvent {
            override val authState: AuthState = clientCommonFactory.getAuthState()
            override val currentView: RioView = RioView(
                location = clientCommonFactory.getExperience(),
                name = ""
            )
            // The type is inferred as ClickstreamInteractionData. elementName and elementType form
            // the RioElement, which is paired with interactionType.
            override val eventData =
                ClickstreamInteractionData(
                    interactionData = RioInteractionData(
                        RioElement(
                            elementName,
                            elementType
                        ), interactionType
                    )
                )
        }

    /**
     * successName becomes the payload message. The view name is empty and no feature is set.
     */
    override fun createClickstreamSuccess(successName: String): RioEventWrapper<out RioEventPayload> =
        object : ClickstreamSuccessEvent {
            override val authState: AuthState = clientCommonFactory.getAuthState()

            override val currentView: RioView = RioView(
                location = clientCommonFactory.getExperience(),
                name = ""
            )

            override val eventData: ClickstreamSuccessData = ClickstreamSuccessData(
                message = successName
            )
        }

    /**
     * This shares the "notification modal" view with createBannerInfoEvent and differs only in
     * notification type. errorMessage becomes notificationName.
     */
    override fun createBannerErrorEvent(errorMessage: String): RioEventWrapper<out RioEventPayload> =
        object : ClickstreamNotificationEvent {
            override val authState: AuthState = clientCommonFactory.getAuthState()

            override val currentView: RioView = RioView(
                location = clientCommonFactory.getExperience(),
                name = "notification modal",
                feature = RioFeature.QA
            )

            override val eventData: ClickstreamNotificationsData = ClickstreamNotificationsData(
                notificationData = RioNotificationData(
                    notificationType = NotificationType.ERROR,
                    notificationName = errorMessage
                )
            )
        }

    /**
     * Has the same shape as createBannerErrorEvent, with NotificationType.INFO and message as
     * notificationName.
     */
    override fun createBannerInfoEvent(message: String): RioEventWrapper<out RioEventPayload> =
        object : ClickstreamNotificationEvent {
            override val authState: AuthState = clientCommonFactory.getAuthState()

            override val currentView: RioView = RioView(
                location = clientCommonFactory.getExperience(),
                name = "notification modal",
                feature = RioFeature.QA
            )

            override val eventData: ClickstreamNotificationsData = ClickstreamNotificationsData(
                notificationData = RioNotificationData(
                    notificationType = NotificationType.INFO,
                    notificationName = message
                )
            )
        }

    /**
     * A null errorCode is passed through unchanged into the notification data.
     */
    override fun createFullScreenErrorEvent(
        errorDescription: String,
        errorCode: String?
    ): RioEventWrapper<out RioEventPayload> =
        object : ClickstreamNotificationEvent {
            override val authState: AuthState = clientCommonFactory.getAuthState()

            // The view name is "error page" rather than "notification modal", which separates
            // full-page errors from banner errors.
            override val currentView: RioView = RioView(
                location = clientCommonFactory.getExperience(),
                name = "error page",
                feature = RioFeature.QA
            )

            // notificationName is fixed, so the caller's text travels only in errorDescription.
            // For example, createFullScreenErrorEvent("timeout") gives name "error page",
            // description "timeout" and code null.
            override val eventData: ClickstreamNotificationsData = ClickstreamNotificationsData(
                notificationData = RioNotificationData(
                    notificationType = NotificationType.ERROR,
                    notificationName = "error page",
                    errorDescription = errorDescription,
                    errorCode = errorCode
                )
            )
        }

}
