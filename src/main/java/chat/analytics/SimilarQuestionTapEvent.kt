/*
 * Records a tap on a similar question button on the chat page as an interaction event built from a
 * ChatEvent.SimilarSolutionClick. The question UUID is the only value read from the input; the
 * button name, the tap type, the user role and the event name are fixed.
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
 * The input is read once by the initializers below and is not kept.
 */
class SimilarQuestionTapEvent(
    sessionContext: AnalyticsDependencies,
    input: ChatEvent.SimilarSolutionClick,
) : InteractionEvent() {
    override val authState: SessionEvent = sessionContext.paramsFactory.tracker
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "chat page",
    )
    /**
     * The element carries no text or value, so separate taps differ only by the question UUID in
     * the content entity; no conversation id is set.
     */
    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                type = ElementType.BUTTON,
                name = "similar question",
            ),
            type = InteractionType.TAP,
        ),
        contentEntity = RioContentEntity(
            contentIdLabel = ContentIdLabel.QUESTION_ID,
            contentId = input.questionUuid,
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    role = MessageRole.USER,
                ),
            ),
        ),
        eventname = "tap similar question",
    )
}
