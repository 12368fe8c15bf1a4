/*
 * Builds the component-view event for the "question sent to ae" notice on the chat page from a
 * ChatEvent.AAQuestionStatusView. The notice's text and the question UUID come from the input; the
 * element name, the event name and the system role are fixed.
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
 * Constructor inputs are read once by the property initializers and are not stored.
 */
class QuestionSentToAeEvent(
    sessionContext: AnalyticsDependencies,
    input: ChatEvent.AAQuestionStatusView,
) : ComponentViewEvent() {
    override val authState: SessionEvent = sessionContext.paramsFactory.tracker
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "chat page",
    )
    /**
     * The question UUID goes under the question id label, the same label the answer status and
     * rating events use. No conversation id or element value is sent.
     */
    override val eventData: ClickstreamComponentViewData = ClickstreamComponentViewData(
        componentView = RioComponentView(
            component = RioElement(
                type = ElementType.COMPONENT,
                name = "question sent to ae",
                text = input.text,
            ),
        ),
        contentEntity = RioContentEntity(
            contentIdLabel = ContentIdLabel.QUESTION_ID,
            contentId = input.questionUuid,
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    role = MessageRole.SYSTEM,
                ),
            ),
        ),
        eventname = "component question sent to ae",
    )
}
