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
import models.ElementType
import models.MessageRole
import models.SessionEvent
import models.ViewExperience

/**
 * Component view of a next best action, reported with the system role. The matching tap,
 * NextBestActionTapInteraction, uses the user role with the same message type.
 */
class NextBestActionComponentView(
    analyticsDependencies: AnalyticsDependencies,
    nextBestAction: ChatEvent.NextBestActionView
) : ComponentViewEvent() {
    override val authState: SessionEvent = analyticsDependencies.paramsFactory.tracker
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "chat page"
    )
    /**
     * The action goes into the text and analyticsValue into the value. The message type is
     * fixed to "next_step_recommendations". Only the conversation id is carried, with no question
     * id.
     */
    override val eventData = ClickstreamComponentViewData(
        componentView = RioComponentView(
            component = RioElement(
                name = "next best action",
                type = ElementType.COMPONENT,
                text = nextBestAction.action,
                value = nextBestAction.analyticsValue
            )
        ),
        contentEntity = RioContentEntity(
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    conversationId = nextBestAction.conversationId,
                    role = MessageRole.SYSTEM,
                    messageType = "next_step_recommendations"
                )
            )
        )
    )
}
