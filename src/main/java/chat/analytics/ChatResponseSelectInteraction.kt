/*
 * Builds the SELECT interaction event sent when a user picks a chat response from a
 * BottomSheetButtonClick. The click's region, button text and interaction element text fill the
 * button element. Its questionUuid becomes the QUESTION_ID content id, tagged with the user role.
 */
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
import models.SessionEvent
import models.ViewExperience

/**
 * The click event is read only while the properties are initialised, so later changes to it do not
 * reach the event. A null questionUuid still sends a content entity, just with no id.
 */
class ChatResponseSelectInteraction(
    analyticsDependencies: AnalyticsDependencies,
    bottomSheetButtonClick: ChatEvent.BottomSheetButtonClick
) : InteractionEvent() {
    /**
     * The session state comes from the shared tracker on paramsFactory.
     */
    override val authState: SessionEvent = analyticsDependencies.paramsFactory.tracker
    /**
     * The view is fixed to Core and "chat page", as in the other events in this package.
     */
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "chat page"
    )
    /**
     * The element carries three separate texts: the region, the button label as text, and the
     * interaction element's own text as the value. The event name is fixed to "submit chat response".
     */
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = "chat response",
                type = ElementType.BUTTON,
                region = bottomSheetButtonClick.regionName,
                text = bottomSheetButtonClick.buttonText,
                value = bottomSheetButtonClick.interactionElement.text
            ),
            type = InteractionType.SELECT
        ),
        contentEntity = RioContentEntity(
            contentIdLabel = ContentIdLabel.QUESTION_ID,
            contentId = bottomSheetButtonClick.questionUuid,
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    role = MessageRole.USER
                )
            )
        ),
        eventname = "submit chat response"
    )
}
