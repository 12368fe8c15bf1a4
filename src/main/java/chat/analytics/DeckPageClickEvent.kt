/*
 * Builds the clickstream tap event for a button on the full-screen flashcard deck page, which
 * ChatAnalyticsTracker.trackEvent creates from a FlashcardsFullscreenViewClick. The tapped element
 * is named by the event's elementName, so this one class covers every button on that page, each
 * reported as a BUTTON with a TAP interaction.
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

class DeckPageClickEvent(
    rioFactory: AnalyticsDependencies,
    event: ChatEvent.FlashcardsFullscreenViewClick,
) : InteractionEvent() {
    override val authState: SessionEvent = rioFactory.paramsFactory.tracker

    override val currentView: RioView = RioView(experience = ViewExperience.Core, viewName = "deck page")

    /**
     * The role is USER here, whereas the deck page view event sets no role. The conversation id
     * and the "flashcards" message type match that view event.
     */
    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        RioInteractionData(
            element = RioElement(
                name = event.elementName,
                type = ElementType.BUTTON,
            ),
            type = InteractionType.TAP,
        ),
        RioContentEntity(
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    conversationId = event.conversationId,
                    role = MessageRole.USER,
                    messageType = "flashcards",
                ),
            ),
        ),
    )
}
