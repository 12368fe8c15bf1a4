/*
 * Builds a tap interaction event for a flashcard practice button on the deck page, created from
 * the fullscreen flashcards button click params. All overridden values are computed once, when the
 * event is constructed. The payload marks the tap as a user action within a flashcards chat
 * conversation.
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

class DeckPageInteractionEvent(
    dependencies: AnalyticsDependencies,
    params: ChatEvent.FlashcardsFullscreenButtonClick,
) : InteractionEvent() {

    /**
     * The tracker value is read once, at construction, and stored in this event.
     */
    override val authState: SessionEvent = dependencies.paramsFactory.tracker

    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "deck page",
    )
    /**
     * The element's text and value are copied from the click params. Of the deck events here, this
     * is the only one whose payload can tell apart which button was tapped. Apart from
     * conversationId, these two are the only values taken from params.
     */
    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = "flashcard practice",
                type = ElementType.BUTTON,
                text = params.text,
                value = params.value,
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
