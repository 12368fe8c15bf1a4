/*
 * Builds the interaction record for selecting an answer to a practice multiple-choice question in
 * the chat. The attempt number and the answer outcome come from a PracticeViewItemClick. The badge
 * text and conversation id tie the record to the same content fields that PracticeMcqViewEvent
 * sends when the question is shown.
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
import models.ElementType
import models.InteractionType
import models.MessageRole
import models.ViewExperience

internal class PracticeMcqAnswerEvent(dependencies: AnalyticsDependencies, params: ChatEvent.PracticeViewItemClick) : InteractionEvent() {
    override val authState = dependencies.paramsFactory.tracker

    override val currentView =
        RioView(ViewExperience.Core, "chat page")

    /**
     * The attempt count is stored as the element text and the outcome as the element value. For
     * example, numberOfAttempt 2 with isCorrect false gives text "2" and value "incorrect". The
     * role is SYSTEM, matching PracticeMcqViewEvent's metadata, rather than the USER role of the
     * other interactions.
     */
    override val eventData = ClickstreamInteractionData(
        RioInteractionData(
            element = RioElement(
                name = "practice multiple choice answer",
                type = ElementType.BUTTON,
                text = params.numberOfAttempt.toString(),
                value = if (params.isCorrect) "correct" else "incorrect"
            ),
            type = InteractionType.SELECT,
        ),
        contentEntity = RioContentEntity(
            contentValue = params.badgeText,
            contentMetadata = RioContentMetadata(
                multiTurnChat = RioMultiTurnChatMetadata(
                    role = MessageRole.SYSTEM,
                    conversationId = params.conversationId,
                    messageType = "multiple_choice_question"
                )
            )
        ),
        eventname = "select practice multiple choice answer"
    )
}
