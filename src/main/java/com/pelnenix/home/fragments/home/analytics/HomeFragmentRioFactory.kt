/*
 * Builds the home page's clickstream analytics events: one view event, several tap events and a
 * notification event. Each tap and notification method returns a new anonymous InteractionEvent or
 * NotificationsEvent subclass. Its authState comes from paramsFactory.tracker and its view
 * experience from paramsFactory.eventTracker. These property initializers run when the object is
 * created, so an event that is kept and sent later carries the values from when it was built. Tap
 * events always describe the home view with PageType.QA, while the notification event takes its
 * feature from the caller and uses the modal view name.
 */
package com.pelnenix.home.fragments.home.analytics

import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.analytics.AnalyticsProvider
import app.rio.events.ClickstreamEvent
import app.rio.events.EventData
import app.rio.events.InteractionEvent
import app.rio.events.NotificationsEvent
import models.ElementType
import models.InteractionType
import models.NotificationSeverity
import models.PageType
import models.SessionEvent
import javax.inject.Inject

/**
 * Public, unlike MODAL, and used as the view name of every tap event built in this class.
 */
const val HOME_VIEW_NAME = "home page"
/**
 * View name for the notification event, whatever feature the caller passes in.
 */
private const val MODAL = "notification modal"

class HomeFragmentRioFactory @Inject constructor(private val paramsFactory: AnalyticsProvider) {

    /**
     * Unlike the other methods, this one delegates to ClickStreamView rather than overriding an
     * event type here.
     */
    fun homeViewEvent(): ClickstreamEvent<out EventData> = ClickStreamView(
        authState = paramsFactory.tracker,
        viewExperience = paramsFactory.eventTracker
    )

    /**
     * This is the only tap here that sets an event name, and it has no region.
     */
    fun tapOrSwipeMyStuffEvent(): ClickstreamEvent<out EventData> = object : InteractionEvent() {
        override val authState: SessionEvent = paramsFactory.tracker
        override val currentView: RioView = RioView(paramsFactory.eventTracker, HOME_VIEW_NAME, PageType.QA)
        override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
            interactionData = RioInteractionData(
                element = RioElement(
                    name = "my stuff",
                    type = ElementType.ICON

                ),
                type = InteractionType.TAP
            ), eventname = "tap my stuff"
        )
    }

    /**
     * The caller's message becomes the element text, recorded next to the fixed name "post a
     * question" and region "floating".
     */
    fun paqClickedEvent(message: String): ClickstreamEvent<out EventData> = object : InteractionEvent() {
        override val authState: SessionEvent = paramsFactory.tracker
        override val currentView: RioView = RioView(paramsFactory.eventTracker, HOME_VIEW_NAME, PageType.QA)
        override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
            interactionData = RioInteractionData(
                element = RioElement(
                    name = "post a question",
                    type = ElementType.BUTTON,
                    region = "floating",
                    text = message
                ),
                type = InteractionType.TAP
            )
        )
    }

    /**
     * Region and text both come from the caller, so one "subscribe" element can be logged from
     * several placements. For example, subscribeClickedEvent("Try it", "header") yields region
     * "header" and text "Try it".
     */
    fun subscribeClickedEvent(ctaText: String, regionName: String): ClickstreamEvent<out EventData> =
        object : InteractionEvent() {
            override val authState: SessionEvent = paramsFactory.tracker
            override val currentView: RioView = RioView(paramsFactory.eventTracker, HOME_VIEW_NAME, PageType.QA)
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = "subscribe",
                        type = ElementType.BUTTON,
                        region = regionName,
                        text = ctaText
                    ),
                    type = InteractionType.TAP
                )
            )
        }

    /**
     * isError only chooses the severity: true gives ERROR and false gives INFO. title and
     * description fill the message name and detail, and a null description leaves the detail null.
     */
    fun getErrorBannerViewEvent(
        feature: PageType,
        title: String,
        isError: Boolean,
        description: String? = null
    ): ClickstreamEvent<out EventData> = object : NotificationsEvent() {

        override val authState: SessionEvent = paramsFactory.tracker
        // Named arguments set the modal view name and the caller's feature, where tap events pass
        // HOME_VIEW_NAME and PageType.QA by position.
        override val currentView: RioView = RioView(
            experience = paramsFactory.eventTracker,
            viewName = MODAL,
            feature = feature
        )
        override val eventData: ClickstreamNotificationsData = ClickstreamNotificationsData(
            notificationData = RioNotificationData(
                type = if (isError) {
                    NotificationSeverity.ERROR
                } else {
                    NotificationSeverity.INFO
                },
                messageName = title,
                messageDetail = description
            )
        )
    }
}
