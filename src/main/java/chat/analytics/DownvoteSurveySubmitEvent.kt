/*
 * Builds the tap interaction event sent when the user submits a reason in the downvote survey on
 * the chat page. The chosen reason becomes the button element's value, and the question UUID
 * identifies the content. Everything is read from the ChatEvent.FeedbackReasonClick once, at
 * construction.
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
import models.SessionEvent
import models.ViewExperience

class DownvoteSurveySubmitEvent(
    sessionContext: AnalyticsDependencies,
    input: ChatEvent.FeedbackReasonClick,
) : InteractionEvent() {
    /**
     * Session tracking state comes from the shared params factory, as it does in the other
     * chat-page events.
     */
    override val authState: SessionEvent = sessionContext.paramsFactory.tracker
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "chat page",
    )
    /**
     * The user role marks this as the user's own action, and no conversation id is set. The event
     * name is the same string that DownvoteSurveyViewEvent sends, so the button name and the event
     * type are what separate a submit from a view.
     */
    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                type = ElementType.BUTTON,
                name = "submit rating",
                value = input.reason,
            ),
            type = InteractionType.TAP,
        ),
        contentEntity = RioContentEntity(
            contentIdLabel = ContentIdLabel.QUESTION_ID,
            contentId = input.questionUuid,
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    role = MessageRole.USER,
                ),
            ),
        ),
        eventname = "component downvote survey",
    )
}
