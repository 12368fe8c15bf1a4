/*
 * Builds the clickstream event sent when a content card in the recent-activity region of the home
 * page is selected. The tracker and state given to the constructor are read only while the
 * properties are initialized. authState comes from the tracker's factory, and contentId and its
 * label come from the state. The single card comes from
 * RecommendationEventTracker.buildRioContentCard, which receives both. Nothing is recomputed
 * afterwards, so a later change of state does not alter an event already built.
 */
package analytics

import app.obratec.ObraTecBackUpItem
import app.obratec.ObraTecState
import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RecommendationContent
import com.pelnenix.core.rio.api.event_contracts.objects.RecommendationMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ContentIdLabel
import models.ElementType
import models.InteractionType
import models.SessionEvent
import models.ViewExperience

/**
 * Neither constructor parameter is stored as a property. Both are used only by the initializers
 * below, so the event keeps no reference to the state it describes.
 */
class HomeRecommendationInteractionEvent(eventTracker: RecommendationEventTracker, state: ObraTecState) :
    InteractionEvent() {

    /**
     * Read once during construction, so later changes to what clientCommonFactory.tracker returns
     * are not seen by this event.
     */
    override val authState: SessionEvent = eventTracker.clientCommonFactory.tracker

    /**
     * The view is fixed: every instance reports the home page with the Core experience, whatever
     * the state.
     */
    override val currentView =
        RioView(
            viewName = "home page",
            experience = ViewExperience.Core,
        )

    /**
     * Always exactly one card. For states other than ObraTecBackUpItem, buildRioContentCard
     * returns a card with an empty title and contentId.
     */
    override val eventData =
        ClickstreamInteractionData(
            interactionData =
                RioInteractionData(
                    element =
                        RioElement(
                            type = ElementType.RECOMMENDATION,
                            name = "content card",
                            region = "recent activity",
                        ),
                    type = InteractionType.SELECT,
                ),
            contentEntity =
                RioContentEntity(
                    contentId = (state as? ObraTecBackUpItem)?.uuid,
                    contentIdLabel =
                        if (state is ObraTecBackUpItem) {
                            // contentId and contentLabel are set together: both come only from a
                            // ObraTecBackUpItem, and both are null for any other state.
                            ContentIdLabel.QUESTION_ID
                        } else {
                            // Example: for an ObraTecBackUpItem whose uuid is "q1", the entity's
                            // contentId and the card's contentId are both "q1". In this branch the
                            // entity has neither, yet the card list below still holds its one
                            // entry.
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
