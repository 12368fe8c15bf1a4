/*
 * Builds the analytics record for a tap on the fixed "chat menu" icon, from a ChatMenuClick that
 * supplies a question id and a conversation id. Like the other events in this package, it
 * overrides authState, currentView and eventData, and each is computed once when the instance is
 * constructed. Only the interaction data gets a contentEntity here. No top-level contentEntity and
 * no eventname are passed to ClickstreamInteractionData.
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
import models.ContentIdLabel
import models.ElementType
import models.InteractionType
import models.MessageRole
import models.ViewExperience

/**
 * Tap on the chat menu icon. The question id sits in the interaction data's contentEntity, not
 * in the top-level one, and conversationId goes with it there.
 */
internal class ChatMenuTapEvent(dependencies: AnalyticsDependencies, params: ChatEvent.ChatMenuClick) : InteractionEvent() {
    /**
     * Taken from the shared paramsFactory once, at construction, like every event in this package.
     */
    override val authState = dependencies.paramsFactory.tracker

    override val currentView =
        RioView(ViewExperience.Core, "chat page")

    /**
     * The element name is a literal here, while in ChatIconTapEvent it comes from the caller. The
     * role is USER, as in the other tap events.
     */
    override val eventData = ClickstreamInteractionData(
        RioInteractionData(
            element = RioElement(
                name = "chat menu",
                type = ElementType.ICON
            ),
            type = InteractionType.TAP,
            contentEntity = RioContentEntity(
                contentId = params.questionUuid,
                contentIdLabel = ContentIdLabel.QUESTION_ID,
                contentMetadata = RioContentMetadata(
                    multiTurnChat = RioMultiTurnChatMetadata(
                        role = MessageRole.USER,
                        conversationId = params.conversationId
                    )
                ),
            ),
        )
    )
}
