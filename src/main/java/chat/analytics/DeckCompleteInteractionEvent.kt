/*
 * Builds a tap interaction event for a button on the deck complete page, created from the
 * fullscreen flashcards load-more click params. The view, the element and the content metadata are
 * all fixed when the event is constructed. The role is always USER and the message type is always
 * flashcards.
 */
package chat.analytics

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioMultiTurnChatMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType
import models.MessageRole
import models.SessionEvent
import models.ViewExperience

class DeckCompleteInteractionEvent(
    dependencies: AnalyticsDependencies,
    params: ChatEvent.FlashcardsFullscreenLoadMoreButtonClick,
) : InteractionEvent() {

    /**
     * The tracker value is read once, at construction, and stored in this event.
     */
    override val authState: SessionEvent = dependencies.paramsFactory.tracker

    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "deck complete page",
    )
    /**
     * The element carries no text or value, and conversationId is the only input taken from
     * params. As a result, two load-more taps in the same conversation produce identical payloads.
     */
    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = "flashcard practice",
                type = ElementType.BUTTON,
            ),
            type = InteractionType.TAP,
        ),
        contentEntity = RioContentEntity(
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    conversationId = params.conversationId,
                    role = MessageRole.USER,
                    messageType = "flashcards",
                ),
            ),
        ),
    )
}
