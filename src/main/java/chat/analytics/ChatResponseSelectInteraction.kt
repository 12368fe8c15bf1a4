package chat.analytics

import app.rio.events.EventData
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
import models.SessionEvent2
import models.ViewExperience

/**
 * A chat response chosen from a bottom sheet button. The interaction type is SELECT, not TAP,
 * which sets it apart from the other button events here.
 */
class ChatResponseSelectInteraction(
    analyticsDependencies: AnalyticsDependencies,
    bottomSheetButtonClick: ChatEvent.BottomSheetButtonClick
) : InteractionEvent() {
    override val authState: SessionEvent2 = analyticsDependencies.paramsFactory.tracker
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "chat page"
    )
    /**
     * The element carries three separate texts: the region as location, the button label as value
     * text, and the interaction element's own text as the selected option. The modal title is
     * fixed to "submit chat response".
     */
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = "chat response",
                type = ElementType.BUTTON,
                location = bottomSheetButtonClick.regionName,
                valueText = bottomSheetButtonClick.buttonText,
                selectedOptions = bottomSheetButtonClick.interactionElement.text
            ),
            type = InteractionType.SELECT
        ),
        contentEntity = RioContentEntity(
            entityType = ContentIdLabel.QUESTION_ID,
            entityId = bottomSheetButtonClick.questionUuid,
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    role = MessageRole.USER
                )
            )
        ),
        modalTitle = "submit chat response"
    )
}
