/*
 * Builds a search-page interaction event from an element, an interaction type and an optional
 * content entity given by the caller. The session state comes from the search event factory's
 * provider, and the view is tagged with the search page type.
 */
package app.search.analytics

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.InteractionType
import models.PageType
import models.SessionEvent
import models.ViewExperience

class SearchScreenViewEvent(
    factory: SearchEventFactory,
    viewName: String,
    element: RioElement,
    interactionType: InteractionType,
    entity: RioContentEntity?
) : InteractionEvent() {
    override val authState: SessionEvent = factory.paramsFactory.tracker
    /**
     * The view name varies per caller, but the feature is always PageType.SEARCH, so every
     * instance is attributed to search.
     */
    override val currentView: RioView = RioView(
        ViewExperience.Core,
        viewName = viewName,
        feature = PageType.SEARCH
    )

    /**
     * A null entity is passed through as is. No event name is set here, unlike the flashcards tap,
     * which names its event explicitly.
     */
    override val eventData: ClickstreamInteractionData =
        ClickstreamInteractionData(
            interactionData = RioInteractionData(
                element = element,
                type = interactionType
            ),
            contentEntity = entity
        )
}
