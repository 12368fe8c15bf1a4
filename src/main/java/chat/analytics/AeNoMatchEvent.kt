/*
 * Builds the clickstream component-view event for a ChatEvent.AANoMatch, reported as the "ae no
 * match" component on the chat page; ChatAnalyticsTracker.trackEvent creates it and hands it to
 * the analytics session. All three overridden properties are computed once, at construction, from
 * the factory and the event.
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

class AeNoMatchEvent(factory: AnalyticsDependencies, event: ChatEvent.AANoMatch) : ComponentViewEvent() {
    override val authState: SessionEvent = factory.paramsFactory.tracker

    override val currentView: RioView = RioView(experience = ViewExperience.Core, viewName = "chat page")

    /**
     * The component text comes from event.text. The content entity is keyed by event.questionUuid
     * under the question-id label, with the message role fixed to SYSTEM.
     */
    override val eventData = ClickstreamComponentViewData(
        RioComponentView(
            component = RioElement(
                name = "ae no match",
                type = ElementType.COMPONENT,
                text = event.text,
            ),
        ),
        contentEntity = RioContentEntity(
            contentIdLabel = ContentIdLabel.QUESTION_ID,
            contentId = event.questionUuid,
            contentMetadata = RioContentMetadata(multiTurnChat = RioMultiTurnChatMetadata(role = MessageRole.SYSTEM)),
        ),
        eventname = "component ae no match",
    )
}
