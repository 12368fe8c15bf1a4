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
import models.SessionEvent2
import models.ViewExperience

/**
 * Component-view event for the answer status component. All fields are fixed at construction,
 * including the auth state read from the session.
 */
class AnswerStatusViewEvent(
    sessionContext: ChatSessionContext,
    input: ChatAnalyticsEvent.AnswerStatusInput,
) : ComponentViewEvent() {
    override val authState: SessionEvent2 = sessionContext.paramsFactory.sessionEvent()
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        title = "chat page",
    )
    /**
     * Both displayTxt and value are sent, taken from separate input fields; neither is derived
     * from the other. Unlike most events here, it also carries conversationUuid, so status views
     * can be grouped by conversation as well as by question.
     */
    override val eventData: ClickstreamComponentViewData = ClickstreamComponentViewData(
        currentComponentView = RioComponentView(
            component = RioElement(
                type = ElementType.COMPONENT,
                id = "answer status",
                displayTxt = input.text,
                value = input.value,
            ),
        ),
        contentEntity = RioContentEntity(
            contentIdType = ContentIdLabel.QUESTION_ID,
            contentId = input.questionUuid,
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    senderRole = MessageRole.SYSTEM,
                    conversationUuid = input.conversationId,
                ),
            ),
        ),
        docType = "component answer status",
    )
}
