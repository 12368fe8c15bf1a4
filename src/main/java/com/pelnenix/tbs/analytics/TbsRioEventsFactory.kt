package com.pelnenix.tbs.analytics

import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamNotificationsData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioNotificationData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import rioevents.ClickstreamEvent
import rioevents.EventData
import rioevents.InteractionEvent
import rioevents.NotificationEvent
import riofactory.RioClientCommonFactory
import riotypes.ElementType
import riotypes.FeatureType
import riotypes.InteractionType
import riotypes.NotificationLevel

internal fun getTbsErrorViewEvent(
    feature: FeatureType,
    title: String,
    isError: Boolean,
    description: String? = null,
    paramsFactory: RioClientCommonFactory
): ClickstreamEvent<out EventData> =
    object : NotificationEvent {
        override val authState = paramsFactory.getAuthState()
        override val currentView = RioView(
            paramsFactory.getAppArea(),
            "notification modal",
            feature
        )
        override val eventData = ClickstreamNotificationsData(
            RioNotificationData(
                if (isError) NotificationLevel.ERROR else NotificationLevel.INFO,
                title,
                description
            )
        )
    }

internal fun getTbsErrorRetryClickEvent(
    isFullScreen: Boolean,
    paramsFactory: RioClientCommonFactory
): ClickstreamEvent<out EventData> =
    object : InteractionEvent {
        override val authState = paramsFactory.getAuthState()
        override val currentView =
            RioView(
                paramsFactory.getAppArea(),
                if (isFullScreen) "error page" else "notification modal",
                FeatureType.TBS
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
