/*
 * Builds the TAP interaction event for the "review honor code" link, from a ChatHonorCodeClick.
 * The click's question id is sent under QUESTION_ID, with the user role.
 */
package chat.analytics

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioMultiTurnChatMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ContentIdLabel
import models.ElementType
import models.InteractionType
import models.MessageRole
import models.SessionEvent
import models.ViewExperience

/**
 * The click is read only during property initialisation, and only its questionUuid is used.
 */
class ReviewHonorCodeInteraction(
    analyticsDependencies: AnalyticsDependencies,
    chatHonorCodeClick: ChatEvent.ChatHonorCodeClick
) : InteractionEvent() {
    /**
     * The session state comes from the shared tracker on paramsFactory.
     */
    override val authState: SessionEvent = analyticsDependencies.paramsFactory.tracker
    /**
     * The view is fixed to Core and "chat page".
     */
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "chat page"
    )
    /**
     * The element type is LINK, not BUTTON. The content entity is built even when questionUuid is
     * null, in which case it keeps the label but has no id.
     */
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = "review honor code",
                type = ElementType.LINK
            ),
            type = InteractionType.TAP
        ),
        contentEntity = RioContentEntity(
            contentIdLabel = ContentIdLabel.QUESTION_ID,
            contentId = chatHonorCodeClick.questionUuid,
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    role = MessageRole.USER
                )
            )
        )
    )
}
