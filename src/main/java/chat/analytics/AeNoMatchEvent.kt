package chat.analytics

import app.rio.events.ComponentViewEvent
import app.rio.events.EventData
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
 * Shown when an AA similar-content lookup comes back empty (see trackItemView). It is reported as
 * an "ae no match" component on the chat page, with the event's text and questionUuid.
 */
class AeNoMatchEvent(factory: AnalyticsDependencies, event: ChatEvent.AANoMatchView) : ComponentViewEvent() {
    override val authState: SessionEvent = factory.paramsFactory.authState

    override val currentView: RioView = RioView(viewExperience = ViewExperience.Core, reactNativePath = "chat page")

    /**
     * The registry uuid repeats the element name after "component ", as in FoundAnswerEvent and
     * QuestionUnderReviewEvent.
     */
    override val eventData: EventData = ClickstreamComponentViewData(
        RioComponentView(
            element = RioElement(
                name = "ae no match",
                type = ElementType.COMPONENT,
                text = event.text,
            ),
        ),
        contentEntity = RioContentEntity(
            contentLabel = ContentIdLabel.QUESTION_ID,
            contentId = event.questionUuid,
            contentMetadata = RioContentMetadata(multiTurnChatMetadata = RioMultiTurnChatMetadata(role = MessageRole.SYSTEM)),
        ),
        analyticsEntityRegistryUuid = "component ae no match",
    )
}
