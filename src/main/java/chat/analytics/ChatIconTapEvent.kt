/*
 * Builds the analytics record for a tap on an icon on the chat page, using the element name,
 * question id and conversation id from a ChatMenuItemClick. Each override is a property
 * initialized from the constructor parameters, so all values are set once when the object is
 * constructed. The question id goes in the interaction's contentEntity, while the conversation id
 * goes separately in the top-level contentEntity.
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
 * No eventname argument is passed, so the record is described only by its element, interaction
 * type and content.
 */
internal class ChatIconTapEvent(dependencies: AnalyticsDependencies, params: ChatEvent.ChatMenuItemClick) : InteractionEvent() {
    override val authState = dependencies.paramsFactory.tracker

    override val currentView =
        RioView(ViewExperience.Core, "chat page")

    /**
     * The element name is whatever params.elementName holds, so this one class serves every icon
     * the caller reports. The top-level contentEntity carries only metadata and has no contentId.
     */
    override val eventData = ClickstreamInteractionData(
        RioInteractionData(
            element = RioElement(
                name = params.elementName,
                type = ElementType.ICON,
            ),
            type = InteractionType.TAP,
            contentEntity = RioContentEntity(
                contentId = params.questionUuid,
                contentIdLabel = ContentIdLabel.QUESTION_ID,
            )
        ),
        contentEntity = RioContentEntity(
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    role = MessageRole.USER,
                    conversationId = params.conversationId
                )
            )
        ),
    )
}
