/*
 * Builds a tap interaction event for a link in the my-flashcards banner on the home page and hands
 * it to the injected session's addListener. The single method fills the event's element from a
 * file-level constant name and the caller's link text. It also reads the provider's tracker and
 * eventTracker values for the auth state and view experience.
 */
package com.pelnenix.home.fragments.home.analytics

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
import javax.inject.Inject

class MyFlashcardsBannerAnalytics @Inject constructor(
    private val paramsFactory: RioClientCommonFactory,
    private val rioSDK: RioSdk
) {
    /**
     * linkText is passed through unchanged as the element text, so the event carries whatever
     * label the caller shows.
     */
    fun trackMyFlashcardsBannerLinkClicked(
        linkText: String
    ) {
        rioSDK.addListener(
            object : InteractionEvent() {
                // Property initializers run when the anonymous object is created, which happens
                // inside this call, so tracker and eventTracker are read once per click.
                override val authState: AuthState = paramsFactory.tracker
                override val currentView: RioView =
                    RioView(
                        experience = paramsFactory.eventTracker,
                        viewName = "home page",
                        feature = FeatureType.PREP
                    )
                override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
                    interactionData = RioInteractionData(
                        RioElement(
                            name = MY_FLASHCARDS_BANNER_ELEMENT_NAME,
                            type = ElementType.LINK,
                            text = linkText
                        ),
                        InteractionType.TAP
                    )
                )
            }
        )
    }
}

/**
 * Every banner-link event reports this name, so changing it renames the element in all of them.
 */
private const val MY_FLASHCARDS_BANNER_ELEMENT_NAME = "my flashcards"
