/*
 * Builds clickstream analytics events for TBS error handling as anonymous event objects, taking
 * auth state and the view tracker from the AnalyticsProvider passed in. One builder describes a
 * notification shown to the user, with its severity chosen by isError. The other describes a tap
 * on the try-again button, with the view named by whether the error filled the screen.
 */
package com.pelnenix.tbs.analytics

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

/**
 * The view is always named notification modal under the given feature; for example isError=false
 * with title Saved yields an INFO notification titled Saved, with a null description unless one is
 * passed.
 */
internal fun getTbsErrorViewEvent(
    feature: PageType,
    title: String,
    isError: Boolean,
    description: String? = null,
    paramsFactory: AnalyticsProvider
): ClickstreamEvent<out EventData> =
    object : NotificationsEvent() {
        override val authState = paramsFactory.tracker
        override val currentView = RioView(
            paramsFactory.eventTracker,
            "notification modal",
            feature
        )
        override val eventData = ClickstreamNotificationsData(
            RioNotificationData(
                if (isError) NotificationSeverity.ERROR else NotificationSeverity.INFO,
                title,
                description
            )
        )
    }

/**
 * With isFullScreen=true the tap is reported from an error page, otherwise from a notification
 * modal; the page type is always TBS.
 */
internal fun getTbsErrorRetryClickEvent(
    isFullScreen: Boolean,
    paramsFactory: AnalyticsProvider
): ClickstreamEvent<out EventData> =
    object : InteractionEvent() {
        override val authState = paramsFactory.tracker
        override val currentView =
            RioView(
                paramsFactory.eventTracker,
                if (isFullScreen) "error page" else "notification modal",
                PageType.TBS
            )
        override val eventData = ClickstreamInteractionData(
            RioInteractionData(
                RioElement(
                    name = "try again",
                    type = ElementType.BUTTON
                ),
                InteractionType.TAP
            )
        )
    }
