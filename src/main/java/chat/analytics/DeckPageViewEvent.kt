/*
 * Builds the clickstream component-view event for the full-screen flashcard deck page from a
 * FlashcardsFullscreenView event; the element and view names are both "deck page".
 */
package chat.analytics

import app.rio.events.ComponentViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioMultiTurnChatMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.SessionEvent
import models.ViewExperience

class DeckPageViewEvent(rioFactory: AnalyticsDependencies, event: ChatEvent.FlashcardsFullscreenView) : ComponentViewEvent() {
    override val authState: SessionEvent = rioFactory.paramsFactory.tracker
    override val currentView: RioView = RioView(ViewExperience.Core, "deck page")
    /**
     * Only the conversation id and the "flashcards" message type are set on the content entity. No
     * role, content id or element text is given, unlike the chat-page events that carry a question
     * id.
     */
    override val eventData: ClickstreamComponentViewData = ClickstreamComponentViewData(
        RioComponentView(
            RioElement(name = "deck page", type = ElementType.COMPONENT),
        ),
        RioContentEntity(
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(conversationId = event.conversationId, messageType = "flashcards"),
            ),
        ),
    )
}
