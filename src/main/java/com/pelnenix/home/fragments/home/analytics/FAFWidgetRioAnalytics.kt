/*
 * Records a tap on the snap-to-solve widget by building an interaction event inline and passing it
 * to rioSDK.addListener. The object's properties are read from paramsFactory as it is constructed,
 * so each tap captures the session state and experience current at that moment.
 */
package com.pelnenix.home.fragments.home.analytics

import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession

import app.rio.events.InteractionEvent

import javax.inject.Inject

import models.SessionEvent
import models.ElementType
import models.InteractionType

/**
 * Used as the element name for every tap, so records differ only in the label passed as btnText.
 */
const val FAF_ANALYTICS_NAME = "asking flow"

class FAFWidgetRioAnalytics @Inject constructor(
    private val rioSDK: AnalyticsSession,
    private val paramsFactory: AnalyticsProvider,
) {
    /**
     * btnText becomes the element text, so the recorded text is whatever label the caller
     * passes.
     */
    fun snapToSolveWidgetClickEvent(btnText: String) {
        rioSDK.addListener(object : InteractionEvent() {
            // A new event object is built per call, so a changed tracker shows up on the next tap.
            override val authState: SessionEvent = paramsFactory.tracker
            // Experience follows paramsFactory.eventTracker. The view name and property are fixed.
            override val currentView: RioView = RioView(
                experience = paramsFactory.eventTracker,
                viewName = "home page",
                property = "pelnenix",
            )
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = FAF_ANALYTICS_NAME,
                        type = ElementType.BUTTON,
                        text = btnText,
                    ),
                    type = InteractionType.TAP
                ),
            )
        })
    }
}
