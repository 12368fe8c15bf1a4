/*
 * Builds the clickstream component-view event for an AAModerationView event, reported as the
 * "question under review" component on the chat page; ChatAnalyticsTracker.trackEvent creates it.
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

class QuestionUnderReviewEvent(rioFactory: AnalyticsDependencies, event: ChatEvent.AAModerationView) : ComponentViewEvent() {
    override val authState: SessionEvent = rioFactory.paramsFactory.tracker

    override val currentView: RioView = RioView(ViewExperience.Core, "chat page")

    /**
     * The component text is event.text, and the content entity carries event.questionUuid under
     * the question-id label with a SYSTEM role. The trailing string argument is the clickstream
     * event name, given positionally rather than by name as in AeNoMatchEvent.
     */
    override val eventData: ClickstreamComponentViewData = ClickstreamComponentViewData(
        RioComponentView(
            RioElement(
                name = "question under review",
                type = ElementType.COMPONENT,
                text = event.text,
            ),
        ),
        RioContentEntity(
            contentIdLabel = ContentIdLabel.QUESTION_ID,
            contentId = event.questionUuid,
            contentMetadata = RioContentMetadata(multiTurnChat = RioMultiTurnChatMetadata(role = MessageRole.SYSTEM)),
        ), "component question under review",
    )
}
