/*
 * Builds a clickstream component-view event recording that the deck complete page was shown for a
 * flashcards chat conversation. All three overridden values are set once, when the event is
 * constructed, from the injected dependencies and the event params. After that the object is a
 * fixed record of that moment.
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

class DeckCompleteComponentView(
    dependencies: AnalyticsDependencies,
    params: ChatEvent.FlashcardsFullscreenDeckComplete,
) : ComponentViewEvent() {

    /**
     * The tracker value is read once, at construction, and stored in this event.
     */
    override val authState: SessionEvent = dependencies.paramsFactory.tracker

    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "deck complete page",
    )
    /**
     * Only the conversation id comes from params. The component name and the message type are
     * fixed strings, so two deck-complete view events differ only by conversation.
     */
    override val eventData: ClickstreamComponentViewData = ClickstreamComponentViewData(
        componentView = RioComponentView(
            component = RioElement(
                name = "deck page",
                type = ElementType.COMPONENT,
            ),
        ),
        contentEntity = RioContentEntity(
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    conversationId = params.conversationId,
                    messageType = "flashcards",
                ),
            ),
        ),
    )
}
