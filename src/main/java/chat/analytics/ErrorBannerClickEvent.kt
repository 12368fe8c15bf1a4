/*
 * Records a tap on the error banner link on the chat page as an interaction event built from a
 * ChatEvent.ErrorBannerClick. Only the banner's text comes from the input. No question or
 * conversation is attached, so the event is not tied to any content id.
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

class ErrorBannerClickEvent(
    sessionContext: AnalyticsDependencies,
    input: ChatEvent.ErrorBannerClick,
) : InteractionEvent() {
    /**
     * Session tracking state is taken from the shared params factory at construction.
     */
    override val authState: SessionEvent = sessionContext.paramsFactory.tracker
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "chat page",
    )
    /**
     * The content entity holds only user-role chat metadata; with no content id label or id set,
     * the tap is reported against the chat page alone.
     */
    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                type = ElementType.LINK,
                name = "error banner",
                text = input.text,
            ),
            type = InteractionType.TAP,
        ),
        contentEntity = RioContentEntity(
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    role = MessageRole.USER,
                ),
            ),
        ),
        eventname = "error banner click",
    )
}
