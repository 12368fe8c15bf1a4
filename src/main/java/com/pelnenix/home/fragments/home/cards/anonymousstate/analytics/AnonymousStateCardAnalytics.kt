package com.pelnenix.home.fragments.home.cards.anonymousstate.analytics

import com.pelnenix.analytics.api.AnalyticsService
import com.pelnenix.analytics.api.BaseAnalytics
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import rf.RioClientCommonFactory
import rf.RioSdk
import sf.InteractionEvent
import tf.AuthState
import tf.ElementType
import tf.FeatureType
import tf.InteractionType
import tf.RioAppArea
import javax.inject.Inject

/**
 * These strings are the event names sent to analyticsService. Renaming one starts a new event
 * rather than continuing the old one.
 */
internal const val evtPostQuestionTap = "home.post_a_question.tap"
internal const val evtAlreadyMemberTap = "home.already_member.tap"

class AnonymousStateCardAnalytics @Inject constructor(
    analytics: AnalyticsService,
    private val clientCommonFactory: RioClientCommonFactory,
    private val rioSDK: RioSdk,
) : BaseAnalytics(analytics) {

    /**
     * Reports the tap twice: once by name to analyticsService and once as a Rio interaction. The
     * Rio view takes its experience from clientCommonFactory.appArea(), while the sign-in and
     * sign-up events below fix it to RioAppArea.Core.
     */
    fun trackPostNewQuestionClicked() {
        analyticsService.logEvent(evtPostQuestionTap)

        rioSDK.sendEvent(object : InteractionEvent {
            // Property initializers run when the anonymous object is built, so the auth state is
            // the one at tap time.
            override val authState: AuthState = clientCommonFactory.authState()
            override val currentView: RioView = RioView(
                    page = "qna home",
                    experience = clientCommonFactory.appArea(),
                    featureType = FeatureType.QA
                )
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                    interactionData = RioInteractionData(
                        interactionType = InteractionType.TAP,
                        element = RioElement(
                            label = "post a question",
                            type = ElementType.BUTTON
                        )
                    )
                )
        })

    }

    /**
     * The caller's buttonText goes into the element text. Label "sign in" and type LINK stay
     * fixed, so reports can group taps whatever the button says.
     */
    fun trackSignInClicked(buttonText: String) {
        analyticsService.logEvent(evtAlreadyMemberTap)
        rioSDK.sendEvent(object : InteractionEvent {
            override val authState: AuthState = clientCommonFactory.authState()
            override val currentView: RioView = RioView(
                    page = "home page",
                    experience = RioAppArea.Core,
                    featureType = FeatureType.HOMEPAGE
                )
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                    interactionData = RioInteractionData(
                        interactionType = InteractionType.TAP,
                        element = RioElement(
                            text = buttonText,
                            type = ElementType.LINK,
                            label = "sign in"
                        )
                    )
                )
        })
    }

    /**
     * Unlike the two methods above, this sends only the Rio event; nothing is logged to
     * analyticsService.
     */
    fun trackOnSignUpClicked(text: String) {
        rioSDK.sendEvent(object : InteractionEvent {
            override val authState: AuthState = clientCommonFactory.authState()
            override val currentView: RioView = RioView(
                    experience = RioAppArea.Core,
                    page = "home page",
                    featureType = FeatureType.HOMEPAGE
                )
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                    interactionData = RioInteractionData(
                        interactionType = InteractionType.TAP,
                        element = RioElement(
                            type = ElementType.BUTTON,
                            label = "sign up",
                            text = text
                        )
                    )
                )
        })
    }
}
