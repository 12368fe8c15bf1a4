/*
 * Reports taps on the post-a-question, sign-in and sign-up controls. Post-question and sign-in
 * first log a named event through analyticsService, then all three report a Rio interaction. Each
 * Rio event is an object expression that is built on the spot and handed to rioSDK.addListener.
 * Its auth state is read from clientCommonFactory.tracker, and its view names either "qna home" or
 * "home page". No mutable state is shared between the methods, so they can be called in any order
 * and any number of times.
 */
package com.pelnenix.home.fragments.home.cards.anonymousstate.analytics

import com.pelnenix.analytics.api.AnalyticsService
import com.pelnenix.analytics.api.BaseAnalyticsTracker as BaseAnalytics
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.analytics.AnalyticsProvider as RioClientCommonFactory
import app.analytics.AnalyticsSession as RioSdk
import app.rio.events.InteractionEvent
import models.SessionEvent as AuthState
import models.ElementType
import models.PageType as FeatureType
import models.InteractionType
import models.ViewExperience as RioAppArea
import javax.inject.Inject

/**
 * Event name logged by trackPostNewQuestionClicked through analyticsService.trackEvent; it is
 * internal, so other code in the module can match on it.
 */
internal const val evtPostQuestionTap = "home.post_a_question.tap"
/**
 * Event name logged by trackSignInClicked, which uses it for the same tap that it reports to Rio
 * as the "sign in" link.
 */
internal const val evtAlreadyMemberTap = "home.already_member.tap"

/**
 * analyticsService, used below, is not declared in this class, so it comes from BaseAnalytics,
 * which receives the injected analytics.
 */
class AnonymousStateCardAnalytics @Inject constructor(
    analytics: AnalyticsService,
    private val clientCommonFactory: RioClientCommonFactory,
    private val rioSDK: RioSdk,
) : BaseAnalytics(analytics) {

    /**
     * Reports the tap twice: once by name to analyticsService and once as a Rio interaction. The
     * Rio view takes its experience from clientCommonFactory.eventTracker, while the sign-in and
     * sign-up events below fix it to RioAppArea.Core.
     */
    fun trackPostNewQuestionClicked() {
        analyticsService.trackEvent(evtPostQuestionTap)

        rioSDK.addListener(object : InteractionEvent() {
            // An overriding val initializer runs when the object expression is created, so the
            // auth state is read at tap time, not later when rioSDK uses the object.
            override val authState: AuthState = clientCommonFactory.tracker
            override val currentView: RioView = RioView(
                    viewName = "qna home",
                    experience = clientCommonFactory.eventTracker,
                    feature = FeatureType.QA
                )
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                    interactionData = RioInteractionData(
                        type = InteractionType.TAP,
                        element = RioElement(
                            name = "post a question",
                            type = ElementType.BUTTON
                        )
                    )
                )
        })

    }

    /**
     * buttonText becomes the element's text, while its name stays fixed at "sign in" with type
     * LINK, so the same element can be reported with different labels.
     */
    fun trackSignInClicked(buttonText: String) {
        analyticsService.trackEvent(evtAlreadyMemberTap)
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: AuthState = clientCommonFactory.tracker
            override val currentView: RioView = RioView(
                    viewName = "home page",
                    experience = RioAppArea.Core,
                    feature = FeatureType.HOMEPAGE
                )
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                    interactionData = RioInteractionData(
                        type = InteractionType.TAP,
                        element = RioElement(
                            text = buttonText,
                            type = ElementType.LINK,
                            name = "sign in"
                        )
                    )
                )
        })
    }

    /**
     * Unlike the other two methods, this sends no analyticsService event, only the Rio
     * interaction. The element is typed BUTTON, where sign-in is a LINK, and the caller's text is
     * attached.
     */
    fun trackOnSignUpClicked(text: String) {
        rioSDK.addListener(object : InteractionEvent() {
            override val authState: AuthState = clientCommonFactory.tracker
            override val currentView: RioView = RioView(
                    experience = RioAppArea.Core,
                    viewName = "home page",
                    feature = FeatureType.HOMEPAGE
                )
            override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                    interactionData = RioInteractionData(
                        type = InteractionType.TAP,
                        element = RioElement(
                            type = ElementType.BUTTON,
                            name = "sign up",
                            text = text
                        )
                    )
                )
        })
    }
}
