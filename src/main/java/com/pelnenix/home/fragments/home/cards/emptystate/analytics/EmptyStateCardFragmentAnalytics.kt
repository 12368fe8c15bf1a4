package com.pelnenix.home.fragments.home.cards.emptystate.analytics

import com.pelnenix.analytics.api.AnalyticsService
import com.pelnenix.analytics.api.BaseAnalytics
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import riosdk.RioClientCommonFactory
import riosdk.RioSdk
import rioevents.BaseInteractionEvent
import riomodels.AuthState
import riomodels.ElementType
import riomodels.FeatureType
import riomodels.InteractionType
import javax.inject.Inject

/**
 * Top-level and public, so the same event name can be used from other files.
 */
const val EVT_POST_QUESTION_TAP = "home.post_a_question.tap"

class EmptyStateCardFragmentAnalytics @Inject constructor(
    analytics: AnalyticsService,
    private val clientCommonFactory: RioClientCommonFactory,
    private val rioSDK: RioSdk,
) : BaseAnalytics(analytics) {

    /**
     * One tap is reported twice: as a named event to the analytics service and as an interaction
     * event to Rio.
     */
    fun trackPostNewQuestionClicked() {
        analyticsService.trackEvent(eventName = EVT_POST_QUESTION_TAP)

        rioSDK.track(trackPostANewQuestionTapToRio())
    }

    /**
     * A new object is built on each call, so the auth state and app area are read at tap time, not
     * cached from an earlier tap.
     */
    private fun trackPostANewQuestionTapToRio() = object : BaseInteractionEvent {
        override val authState: AuthState = clientCommonFactory.authState()
        override val currentView: RioView = RioView(clientCommonFactory.appArea(), "qna home", FeatureType.QA)

        override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
            RioInteractionData(
                RioElement(
                    id = "post a question",
                    elementType = ElementType.BUTTON
                ),
                InteractionType.TAP
            )
        )
    }
}
