package chat.analytics

import app.rio.events.EventData
import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioMultiTurnChatMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType
import models.MessageRole
import models.SessionEvent
import models.ViewExperience

/**
 * Tap on a next best action button. It mirrors NextBestActionComponentView, but adds the region,
 * uses BUTTON and TAP, and reports the user role.
 */
class NextBestActionTapInteraction(
    analyticsDependencies: AnalyticsDependencies,
    nextBestActionViewClick: ChatEvent.NextBestActionViewClick
) : InteractionEvent() {
    override val authState: SessionEvent = analyticsDependencies.paramsFactory.tracker
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "chat page"
    )
    /**
     * The message type "next_step_recommendations" and the action/analyticsValue pairing are shared
     * with NextBestActionComponentView. If either event changes these, change both so views and
     * taps still match up.
     */
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = "next best action",
                type = ElementType.BUTTON,
                region = nextBestActionViewClick.regionName,
                text = nextBestActionViewClick.action,
                value = nextBestActionViewClick.analyticsValue
            ),
            type = InteractionType.TAP,
        ),
        contentEntity = RioContentEntity(
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    conversationId = nextBestActionViewClick.conversationId,
                    role = MessageRole.USER,
                    messageType = "next_step_recommendations"
                )
            )
        )
    )
}
