/*
 * Reports that the downvote survey was shown on the chat page, as a component-view event built
 * from a ChatEvent.FeedbackReasonView. The survey's displayed text and the question UUID are the
 * only values taken from the input; the rest are constants.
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
 * Nothing from the input is kept after construction; each property is computed once in its
 * initializer.
 */
class DownvoteSurveyViewEvent(
    sessionContext: AnalyticsDependencies,
    input: ChatEvent.FeedbackReasonView,
) : ComponentViewEvent() {
    override val authState: SessionEvent = sessionContext.paramsFactory.tracker
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "chat page",
    )
    /**
     * Uses the system role, as the other view events here do, and attaches no conversation id or
     * element value.
     */
    override val eventData: ClickstreamComponentViewData = ClickstreamComponentViewData(
        componentView = RioComponentView(
            component = RioElement(
                type = ElementType.COMPONENT,
                name = "downvote survey",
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
        eventname = "component downvote survey",
    )
}
