/*
 * Implements the academic integrity analytics by sending fixed event names to the injected
 * tracker. Four methods send a bare event with an empty parameter map. The search-variant view
 * also sends an event with a parameter, then hands a view event to the session object. All event
 * names and parameter values are private top-level constants at the end of the file.
 */
package com.pelnenix.qna.screens.questionandanswers.academic_integrity.common

import app.analytics.AnalyticsProvider
import app.analytics.AnalyticsSession
import com.pelnenix.analytics.api.AnalyticsTracker
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import com.pelnenix.core.rio.api.event_contracts.objects.RioViewBase
import app.rio.events.ViewEvent
import models.PageType
import models.SessionEvent
import javax.inject.Inject
import javax.inject.Singleton

/**
 * Holds only its injected collaborators and keeps no state between calls, so one singleton
 * instance can serve every caller.
 */
@Singleton
class AcademicIntegrityAnalyticsImpl @Inject constructor(
    private val analyticsService: AnalyticsTracker,
    private val paramsFactory: AnalyticsProvider,
    private val rioSDK: AnalyticsSession
) : AcademicIntegrityAnalytics {

    /**
     * The tap and modal-view methods send only an event name through trackEvent, with no
     * parameters.
     */
    override fun trackGhostBlockFeedbackTap() {
        analyticsService.trackEvent(evnGhostBlockFeedbackTap, hashMapOf())
    }

    override fun trackGhostBlockLearnMoreTap() {
        analyticsService.trackEvent(evnGhostBlockLearnMoreTap, hashMapOf())
    }

    override fun trackGhostHonorCodeModalView() {
        analyticsService.trackEvent(evnGhostHonorCodeModalView, hashMapOf())
    }

    override fun trackGhostBlockSearchTap() {
        analyticsService.trackEvent(evnGhostBlockSearchTap, hashMapOf())
    }

    /**
     * Reports the view in two ways. First it sends a tracker event carrying state=search. Then it
     * passes an anonymous ViewEvent to the session through addListener; the event's auth state and
     * view fields are read from the provider when that object is built.
     */
    override fun trackGhostBlockViewSearchVariant() {
        analyticsService.trackEvent(evnGhostBlockView, hashMapOf(evnGhostBlockViewState to evnGhostBlockViewStateSearch))
        rioSDK.addListener(object : ViewEvent() {
            override val authState: SessionEvent = paramsFactory.tracker
            override val currentView: RioView =
                RioView(paramsFactory.eventTracker, "ghost", PageType.HONOR_SHIELD)
            // The event data wraps a RioViewBase built with no arguments, so no extra clickstream
            // fields are set here.
            override val eventData: ClickstreamViewData = ClickstreamViewData(RioViewBase())
        })
    }

}

/**
 * These are the tracker event names; the view event pairs the state key with the search value
 * defined below.
 */
private const val evnGhostBlockFeedbackTap = "ghost.block.feedback.tap"
private const val evnGhostBlockLearnMoreTap = "ghost.block.learn_more.tap"
private const val evnGhostHonorCodeModalView = "ghost.honor_code_modal.view"
private const val evnGhostBlockSearchTap = "ghost.block.search.tap"
private const val evnGhostBlockView = "ghost.block.view"
private const val evnGhostBlockViewState = "state"
private const val evnGhostBlockViewStateSearch = "search"
