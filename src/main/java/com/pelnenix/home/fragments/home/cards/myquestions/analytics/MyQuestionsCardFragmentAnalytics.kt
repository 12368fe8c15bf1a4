/*
 * Records taps on the "my questions" home card. Each track method sends its event name constant
 * through analyticsService.i. The view-all tap also sends a structured event through
 * analyticsService.p. That event is built from the auth state and platform that
 * clientCommonFactory returns when the tap happens.
 */
package com.pelnenix.home.fragments.home.cards.myquestions.analytics

import com.pelnenix.rio.event_contracts.ClickstreamInteractionData
import com.pelnenix.rio.event_contracts.objects.RioElement
import com.pelnenix.rio.event_contracts.objects.RioElementType
import com.pelnenix.rio.event_contracts.objects.RioFeature
import com.pelnenix.rio.event_contracts.objects.RioInteractionData
import com.pelnenix.rio.event_contracts.objects.RioInteractionType
import com.pelnenix.rio.event_contracts.objects.RioView
import com.pelnenix.sdk.analytics.AnalyticsBase
import com.pelnenix.sdk.analytics.AnalyticsService

import events.AnalyticsEvent

import auth.AuthState

import javax.inject.Inject

import clientcommon.RioClientCommonFactory

/**
 * Event names passed to analyticsService.i, one per tracked tap.
 */
const val evtPostQuestionTap = "home.post_a_question.tap"
const val evtQNAItemTap = "home.my_qna.tap"
const val evtQNAViewAllTap = "home.my_qna.view_all.tap"

class MyQuestionsCardFragmentAnalytics @Inject constructor(
    analytics: AnalyticsService,
    private val clientCommonFactory: RioClientCommonFactory
) : AnalyticsBase(analytics) {

    fun trackMyQuestionItemClicked() {
        analyticsService.i(evtQNAItemTap)
    }

    fun trackViewAllClicked() {
        analyticsService.i(evtQNAViewAllTap)
        // The properties of this anonymous event are set when the object is created, so the auth
        // state and platform are read at the moment of the tap.
        analyticsService.p(object : AnalyticsEvent {
            override val authState: AuthState = clientCommonFactory.getAuthState()
            // The view is labelled "qna home" under RioFeature.QA, and the element below is the
            // "view all" button with a TAP interaction.
            override val currentView: RioView = RioView(clientCommonFactory.getPlatform(), "qna home", RioFeature.QA)
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                rioInteractionData = RioInteractionData(
                    rioElement = RioElement(
                        descriptor = "view all",
                        type = RioElementType.BUTTON
                    ),
                    interactionType = RioInteractionType.TAP
                )
            )
        })
    }

    fun trackPostQuestionClicked() {
        analyticsService.i(evtPostQuestionTap)
    }

}
