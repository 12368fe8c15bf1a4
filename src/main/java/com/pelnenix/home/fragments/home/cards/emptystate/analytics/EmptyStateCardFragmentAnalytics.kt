/*
 * Reports a tap on the empty-state card's post-a-question button in two ways: as a named event
 * through the inherited analyticsService, and as an interaction event passed to
 * rioSDK.addListener. The interaction object is built fresh on each tap, so its auth state and
 * view tracker are read from clientCommonFactory at that moment.
 */
package com.pelnenix.home.fragments.home.cards.emptystate.analytics

import com.pelnenix.analytics.api.AnalyticsService
import com.pelnenix.analytics.api.BaseAnalyticsTracker as BaseAnalytics
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.analytics.AnalyticsProvider as RioClientCommonFactory
import app.analytics.AnalyticsSession as RioSdk
import app.rio.events.InteractionEvent as BaseInteractionEvent
import models.SessionEvent as AuthState
import models.ElementType
import models.PageType as FeatureType
import models.InteractionType
import javax.inject.Inject

/**
 * Event name passed to trackEvent for every post-a-question tap.
 */
const val EVT_POST_QUESTION_TAP = "home.post_a_question.tap"

class EmptyStateCardFragmentAnalytics @Inject constructor(
    analytics: AnalyticsService,
    private val clientCommonFactory: RioClientCommonFactory,
    private val rioSDK: RioSdk,
) : BaseAnalytics(analytics) {

    fun trackPostNewQuestionClicked() {
        analyticsService.trackEvent(eventName = EVT_POST_QUESTION_TAP)

        rioSDK.addListener(trackPostANewQuestionTapToRio())
    }

    /**
     * Describes the tap as a TAP interaction on a BUTTON element named "post a question", inside
     * the "qna home" view with feature type QA.
     */
    private fun trackPostANewQuestionTapToRio() = object : BaseInteractionEvent() {
        override val authState: AuthState = clientCommonFactory.tracker
        override val currentView: RioView = RioView(clientCommonFactory.eventTracker, "qna home", FeatureType.QA)

        override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
            RioInteractionData(
                RioElement(
                    name = "post a question",
                    type = ElementType.BUTTON
                ),
                InteractionType.TAP
            )
        )
    }
}
