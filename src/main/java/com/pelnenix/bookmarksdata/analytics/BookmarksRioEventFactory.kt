/*
 * Builds clickstream interaction events for bookmarks screens. Each call creates a fresh anonymous
 * InteractionEvent from the given element, interaction, content and view details. It fills in
 * authState and the view's first argument from the shared AnalyticsProvider. Nothing is cached
 * between calls.
 */
package com.pelnenix.bookmarksdata.analytics

import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.analytics.AnalyticsProvider
import app.rio.events.ClickstreamEvent
import app.rio.events.EventData
import app.rio.events.InteractionEvent
import models.ElementType
import models.InteractionType
import models.PageType

class BookmarksRioEventFactory(
    private val clientCommonFactory: AnalyticsProvider
) {
    fun createClickstreamInteraction(
        elementName: String,
        elementType: ElementType,
        interactionType: InteractionType,
        rioContentEntity: RioContentEntity,
        viewName: String,
        feature: PageType
    ): ClickstreamEvent<out EventData> {
        // The overridden vals are initialized once when the object is built, so the provider
        // values are read at creation time. Later changes to the provider do not alter an event
        // that already exists.
        return object : InteractionEvent() {
            override val authState = clientCommonFactory.tracker
            override val currentView =
                RioView(
                    clientCommonFactory.eventTracker,
                    viewName,
                    feature
                )
            /**
             * Nests the data from the inside out. The element name and type form a RioElement,
             * which is combined with the interaction type and content entity, then wrapped as
             * clickstream data.
             */
            override val eventData = ClickstreamInteractionData(
                RioInteractionData(
                    RioElement(
                        elementName,
                        elementType
                    ),
                    interactionType,
                    rioContentEntity
                )
            )
        }
    }
}
