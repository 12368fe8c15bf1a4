/*
 * Builds the clickstream component-view event for a PaywallCTAView event, reported as the "found
 * an answer" component on the chat page; ChatAnalyticsTracker.trackEvent creates it and passes it
 * to the analytics session.
 */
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

class FoundAnswerEvent(factory: AnalyticsDependencies, event: ChatEvent.PaywallCTAView) : ComponentViewEvent() {
    override val authState: SessionEvent = factory.paramsFactory.tracker

    override val currentView: RioView = RioView(experience = ViewExperience.Core, viewName = "chat page")

    /**
     * This has the same shape as the no-match and under-review events: event.text as the component
     * text, event.questionUuid as a question-id content id, and a SYSTEM role. The event name
     * "component found an answer" is passed positionally as the third argument.
     */
    override val eventData = ClickstreamComponentViewData(
        RioComponentView(
            component = RioElement(
                name = "found an answer",
                type = ElementType.COMPONENT,
                text = event.text,
            ),
        ),
        contentEntity = RioContentEntity(
            contentIdLabel = ContentIdLabel.QUESTION_ID,
            contentId = event.questionUuid,
            contentMetadata = RioContentMetadata(multiTurnChat = RioMultiTurnChatMetadata(role = MessageRole.SYSTEM)),
        ),
        "component found an answer",
    )
}
