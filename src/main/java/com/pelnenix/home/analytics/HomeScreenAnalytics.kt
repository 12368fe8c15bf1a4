/*
 * Reports clickstream events for the unlimited-questions dialog and the search tab. Each method
 * builds an anonymous InteractionEvent or ViewEvent, takes its auth state and view tracker from
 * clientCommonFactory, and hands it to rioSDK.addListener. The three dialog events share one view
 * name and PageType.QA. The search-tab tap first sets the screen name on the inherited
 * analyticsService.
 */
package com.pelnenix.home.analytics

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.analytics.api.BaseAnalyticsTracker
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.InteractionEvent
import app.rio.events.ViewEvent
import models.ElementType
import models.InteractionType
import models.PageType
import models.SessionEvent
import javax.inject.Inject

/**
 * Shared view name, so all three dialog events are attributed to the same view.
 */
private const val UNLIMITED_QUESTION_VIEW_NAME = "unlimited questions"

/**
 * Passed as the screen name in trackSearchTabTap before the clickstream event is sent.
 */
const val evtNavSearchTabTap = "nav.searchtab.tap"

class HomeScreenAnalytics @Inject constructor(
    analytics: AnalyticsTracker,
    private val clientCommonFactory: AnalyticsProvider,
    private val rioSDK: AnalyticsSession,
) : BaseAnalyticsTracker(analytics) {
    fun reportUnlimitedQuestionDialogCloseClicked() {
        rioSDK.addListener(object : InteractionEvent() {
            // These overriding property initializers run when the object is created, so each event
            // captures the tracker state at call time.
            override val authState: SessionEvent = clientCommonFactory.tracker
            override val currentView: RioView =
                RioView(clientCommonFactory.eventTracker, UNLIMITED_QUESTION_VIEW_NAME, PageType.QA)
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                RioInteractionData(
                    RioElement("dismiss", ElementType.BUTTON, text = "X"),
                    InteractionType.TAP
                )
            )
        })
    }

    /**
     * The element name stays fixed while its text is the caller's button label, so differing label
     * copy is recorded under one element.
     */
    fun reportUnlimitedDialogPAQClicked(actualText: String) {
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent = clientCommonFactory.tracker
            override val currentView: RioView =
                RioView(clientCommonFactory.eventTracker, UNLIMITED_QUESTION_VIEW_NAME, PageType.QA)
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                RioInteractionData(
                    RioElement("post a question", ElementType.BUTTON, text = actualText),
                    InteractionType.TAP
                )
            )
        })
    }

    fun reportUnlimitedDialogShown() {
        rioSDK.addListener(object : ViewEvent() {
            override val authState: SessionEvent = clientCommonFactory.tracker
            override val currentView: RioView =
                RioView(clientCommonFactory.eventTracker, UNLIMITED_QUESTION_VIEW_NAME, PageType.QA)
            // Built with no arguments, so the event is identified only by its currentView.
            override val eventData: ClickstreamViewData = ClickstreamViewData()
        })
    }

    fun trackSearchTabTap() {
        analyticsService.setScreenName(evtNavSearchTabTap)
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: SessionEvent = clientCommonFactory.tracker
            // Unlike the dialog events, no PageType is passed, so RioView's default for it
            // applies, and the element also has no text.
            override val currentView: RioView = RioView(clientCommonFactory.eventTracker, "app home")
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                RioInteractionData(
                    RioElement("search tab", ElementType.BUTTON),
                    InteractionType.TAP
                )
            )
        })
    }
}
