/*
 * Builds clickstream events for the home-screen widget and its introduction sheet, and hands each
 * one to the analytics session through addListener. Every event is an anonymous InteractionEvent
 * or ViewEvent, and its auth state is read from the provider's tracker when the method is called.
 * The click event is tagged with the "app widget" view and the introduction events with
 * INTRODUCTION_VIEW, all under the Core experience. No state is kept between calls, so the methods
 * can be called in any order.
 */
package com.pelnenix.paq.PaQWidget

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.InteractionEvent
import app.rio.events.ViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import javax.inject.Inject
import models.ElementType
import models.InteractionType
import models.SessionEvent
import models.ViewExperience

class PaqWidgetAnalytics @Inject constructor(
    private val clientCommonFactory: AnalyticsProvider,
    private val rioSDK: AnalyticsSession
) {
    /**
     * Records a tap in which name, text and value are all "post a question"; PaQAppWidget calls
     * this when its click broadcast arrives, before launching the app.
     */
    fun logPaqWidgetClick() {
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent = clientCommonFactory.tracker
            override val currentView: RioView = RioView(
                experience = ViewExperience.Core,
                viewName = "app widget"
            )
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = "post a question",
                        type = ElementType.BUTTON,
                        text = "post a question",
                        value = "post a question"
                    ),
                    type = InteractionType.TAP,
                )
            )

        })
    }

    /** The widget's introduction sheet was shown. */
    fun logPaqWidgetIntroductionScreen() {
        // The view event carries an empty ClickstreamViewData, so only the view name tells it
        // apart from other views.
        rioSDK.addListener(object : ViewEvent() {
            override val authState: SessionEvent = clientCommonFactory.tracker
            override val currentView: RioView = RioView(experience = ViewExperience.Core, viewName = INTRODUCTION_VIEW)
            override val eventData: ClickstreamViewData = ClickstreamViewData()
        })
    }

    /** The introduction sheet's add-widget button, by the text it shows. */
    fun logAddWidgetRioEvent(text: String) = logIntroductionTap(text)

    /** The introduction sheet's dismiss button, by the text it shows. */
    fun logDismissRioEvent(text: String) = logIntroductionTap(text)

    /**
     * Both button methods delegate here, so the add-widget and dismiss taps produce identical
     * events and differ only in the text passed in. That text fills both the element's name and
     * its text, and no value is set.
     */
    private fun logIntroductionTap(text: String) {
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent = clientCommonFactory.tracker
            override val currentView: RioView = RioView(experience = ViewExperience.Core, viewName = INTRODUCTION_VIEW)
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(name = text, type = ElementType.BUTTON, text = text),
                    type = InteractionType.TAP,
                )
            )
        })
    }

    private companion object {
        /**
         * Shared view name for the introduction-sheet view and tap events, so both land under the
         * same view.
         */
        const val INTRODUCTION_VIEW = "app widget introduction"
    }
}
