/*
 * Builds the component-view event for a content card in the recent-activity region of the home
 * page. It carries the same element, view, content entity and single-card list as
 * HomeRecommendationInteractionEvent, but as a view rather than a select interaction. Both events
 * take the tracker and state and fill every field at construction. Changing one builder without
 * the other makes the view and select events for the same card describe it differently.
 */
package analytics

import app.obratec.ObraTecBackUpItem
import app.obratec.ObraTecState
import app.rio.events.ComponentViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RecommendationContent
import com.pelnenix.core.rio.api.event_contracts.objects.RecommendationMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ContentIdLabel
import models.ElementType
import models.SessionEvent
import models.ViewExperience

/**
 * Any ObraTecState is accepted. Only an ObraTecBackUpItem yields an id; other states produce an
 * entity without id or label and a card with empty strings.
 */
class HomeRecommendationViewEvent(eventTracker: RecommendationEventTracker, state: ObraTecState) :
    ComponentViewEvent() {
    /**
     * Captured once when the event is constructed.
     */
    override val authState: SessionEvent = eventTracker.clientCommonFactory.tracker

    override val currentView =
        RioView(
            viewName = "home page",
            experience = ViewExperience.Core,
        )

    /**
     * componentView carries no interaction type, unlike the select event's interactionData. The
     * element's type, name and region match that event exactly.
     */
    override val eventData =
        ClickstreamComponentViewData(
            componentView =
                RioComponentView(
                    component =
                        RioElement(
                            type = ElementType.RECOMMENDATION,
                            name = "content card",
                            region = "recent activity",
                        )
                ),
            contentEntity =
                RioContentEntity(
                    contentId = (state as? ObraTecBackUpItem)?.uuid,
                    contentIdLabel =
                        if (state is ObraTecBackUpItem) {
                            // Set only when the uuid above comes from the same state, so the id
                            // and label are either both present or both null.
                            ContentIdLabel.QUESTION_ID
                        } else {
                            null
                        },
                    contentMetadata =
                        RioContentMetadata(
                            recommendation =
                                RecommendationMetadata(
                                    contentRecommendations =
                                        RecommendationContent(
                                            cards =
                                                listOf(
                                                    RecommendationEventTracker
                                                        .buildRioContentCard(
                                                            eventTracker,
                                                            state
                                                        )
                                                )
                                        )
                                )
                        )
                )
        )
}
