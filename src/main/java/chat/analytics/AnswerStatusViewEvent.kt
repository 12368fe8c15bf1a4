/*
 * Turns a ChatEvent.QuestionStatusViewLoaded into a component-view analytics event for the answer
 * status shown on the chat page. All three overridden properties are filled in once, while the
 * object is being constructed, from the shared analytics dependencies and the input event.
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
import models.ContentIdLabel
import models.ElementType
import models.MessageRole
import models.SessionEvent
import models.ViewExperience

/**
 * The constructor parameters are not stored as properties; the event keeps only the values read
 * from them during construction.
 */
class AnswerStatusViewEvent(
    sessionContext: AnalyticsDependencies,
    input: ChatEvent.QuestionStatusViewLoaded,
) : ComponentViewEvent() {
    override val authState: SessionEvent = sessionContext.paramsFactory.tracker
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "chat page",
    )
    /**
     * Puts both the input's text and its value on the element, and ties the view to the question
     * UUID and the conversation id under the system role.
     */
    override val eventData: ClickstreamComponentViewData = ClickstreamComponentViewData(
        componentView = RioComponentView(
            component = RioElement(
                type = ElementType.COMPONENT,
                name = "answer status",
                text = input.text,
                value = input.value,
            ),
        ),
        contentEntity = RioContentEntity(
            contentIdLabel = ContentIdLabel.QUESTION_ID,
            contentId = input.questionUuid,
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    role = MessageRole.SYSTEM,
                    conversationId = input.conversationId,
                ),
            ),
        ),
        eventname = "component answer status",
    )
}
