/*
 * Builds the search interaction for a query submitted in the asking flow. Unlike the QA events,
 * the experience is fixed to ViewExperience.Core instead of being read from paramsFactory, and the
 * feature is SEARCH. Only the auth state comes from the tracking context.
 */
package app.analytics.search

import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioSearchMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.EventData
import app.rio.events.InteractionEvent
import models.ElementType
import models.InteractionType
import models.PageType
import models.SessionEvent
import models.ViewExperience

class SearchQuerySubmitEvent(
    trackingContext: RioTrackingContext,
    query: String,
) : InteractionEvent() {
    override val authState: SessionEvent = trackingContext.paramsFactory.tracker
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "asking flow",
        feature = PageType.SEARCH
    )
    /**
     * The element fields are fixed labels, and the user's query goes only into the search metadata
     * term. For example, submitting "photosynthesis" sends term = "photosynthesis" with the
     * element text "search".
     */
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = "user query",
                type = ElementType.BUTTON,
                text = "search",
                value = "textual",
            ),
            type = InteractionType.SEARCH,
        ),
        contentEntity = RioContentEntity(
            contentMetadata = RioContentMetadata(
                rioSearchMetadata = RioSearchMetadata(
                    term = query,
                ),
            ),
        ),
    )
}
