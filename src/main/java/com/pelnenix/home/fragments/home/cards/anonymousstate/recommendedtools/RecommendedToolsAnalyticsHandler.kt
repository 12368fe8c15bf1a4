/*
 * Reports Rio events for study-tool cards in the "recommendations" region of the home page.
 * sendCardViewEvent covers a card being viewed, and sendToolCardClickEvent covers a card being
 * selected. Both build an object expression against the same view, with experience from
 * paramsFactory.eventTracker, view "home page" and property "pelnenix", then hand it to
 * rioSDK.addListener. The element carries the card's index and label, so events can be matched by
 * position, for example index 2 with label "CAMERA". Only the injected dependencies are kept, so
 * calls are independent.
 */
package com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools

import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.analytics.AnalyticsProvider as RioClientCommonFactory
import app.analytics.AnalyticsSession as RioSdk
import app.rio.events.InteractionEvent
import app.rio.events.ComponentViewEvent as RioComponentViewEvent
import models.SessionEvent as AuthState
import models.ElementType
import models.InteractionType
import javax.inject.Inject

class RecommendedToolsAnalyticsHandler @Inject constructor(
    private val paramsFactory: RioClientCommonFactory,
    private val rioSDK: RioSdk,
) {
    /**
     * cardLabel goes into the element's text, and cardPosition becomes its index. The element is
     * named "study tool card", unlike the click event's "study tool item".
     */
    fun sendCardViewEvent(cardLabel: String, cardPosition: Int) {
        rioSDK.addListener(object : RioComponentViewEvent() {
            // The auth state is read when this object is created, that is, when the view is
            // reported.
            override val authState: AuthState = paramsFactory.tracker
            override val currentView: RioView = RioView(
                    experience = paramsFactory.eventTracker,
                    viewName = "home page",
                    property = "pelnenix"
                )
            override val eventData: ClickstreamComponentViewData = ClickstreamComponentViewData(
                    componentView = RioComponentView(
                        component = RioElement(
                            type = ElementType.COMPONENT,
                            name = "study tool card",
                            region = "recommendations",
                            index = cardPosition,
                            text = cardLabel,
                        )
                    )
                )
        }

        )
    }
    /**
     * Here cardLabel goes into the element's value, and text fills its text. A click therefore
     * carries both the label and a separate display text, while the view event carries only the
     * label, in its text.
     */
    fun sendToolCardClickEvent(cardLabel: String, cardPosition: Int, text: String) {
        rioSDK.addListener(
            object : InteractionEvent() {
                override val authState: AuthState = paramsFactory.tracker
                override val currentView: RioView = RioView(
                        experience = paramsFactory.eventTracker,
                        viewName = "home page",
                        property = "pelnenix"
                    )
                // The interaction is typed SELECT, not TAP, which marks choosing a tool card apart
                // from the button taps reported elsewhere.
                override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                        interactionData = RioInteractionData(
                            element = RioElement(
                                type = ElementType.COMPONENT,
                                name = "study tool item",
                                region = "recommendations",
                                index = cardPosition,
                                value = cardLabel,
                                text = text
                            ),
                            type = InteractionType.SELECT
                        )
                    )
            }
        )
    }
}
