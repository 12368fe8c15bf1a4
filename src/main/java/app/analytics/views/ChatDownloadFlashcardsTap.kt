/*
 * Describes one fixed analytics interaction, a tap on the download flashcards icon on the chat
 * page. Every field except the session state is constant, and all of them are built once when the
 * object is constructed.
 */
package app.analytics.views

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType
import models.SessionEvent
import models.ViewExperience

class ChatDownloadFlashcardsTap(
    factory: ElementEventFactory,
) : InteractionEvent() {
    /**
     * The session state is read from the factory's analytics provider at construction, so it
     * reflects that moment, not the time the event is later consumed.
     */
    override val authState: SessionEvent = factory.paramsFactory.tracker
    override val currentView: RioView = RioView(
        ViewExperience.Core, viewName = "chat page"
    )

    /**
     * The element name, icon type, tap interaction and event name are literals, so changing any of
     * them changes how this tap is recorded.
     */
    override val eventData: ClickstreamInteractionData =
        ClickstreamInteractionData(
            interactionData = RioInteractionData(
                element = RioElement(
                    name = "download flashcards",
                    type = ElementType.ICON
                ),
                type = InteractionType.TAP
            ),
            eventname = "click download flashcards"
        )
}
