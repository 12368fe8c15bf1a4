/*
 * Builds the select interaction event sent when the user picks the rating icon on the chat page,
 * from a ChatEvent.FeedbackClick. The like flag decides the rating value. The optional question
 * metadata supplies the region, the question UUID, the answer id and the answer type. Everything
 * is read once, at construction.
 */
package chat.analytics

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioCSMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioMultiTurnChatMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioQNAMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ContentIdLabel
import models.ElementType
import models.InteractionType
import models.MessageRole
import models.SessionEvent
import models.ViewExperience

/**
 * When questionMetadata is null, the region, contentId and the whole content metadata are all
 * null, so the conversation id is dropped along with the Q&A fields. Otherwise listOfNotNull makes
 * solutionIds an empty list for a null answerId and a one-item list for a present one.
 */
class SelectRatingEvent(
    sessionContext: AnalyticsDependencies,
    input: ChatEvent.FeedbackClick,
) : InteractionEvent() {
    override val authState: SessionEvent = sessionContext.paramsFactory.tracker
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "chat page",
    )
    /**
     * An isLike of true gives the value "positive" and false gives "negative". The region is null
     * when the question metadata is missing.
     */
    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                type = ElementType.ICON,
                name = "rating",
                value = if (input.isLike) "positive" else "negative",
                region = input.questionMetadata?.regionName,
            ),
            type = InteractionType.SELECT,
        ),
        contentEntity = RioContentEntity(
            contentIdLabel = ContentIdLabel.QUESTION_ID,
            contentId = input.questionMetadata?.questionUuid,
            contentMetadata = input.questionMetadata?.let { metadata ->
                RioContentMetadata(
                    cs = RioCSMetadata(
                        rioQnaMetadata = RioQNAMetadata(
                            solutionIds = listOfNotNull(metadata.answerId),
                            solutionType = metadata.answerType?.analyticsDescription,
                        ),
                    ),
                    multiTurnChat = RioMultiTurnChatMetadata(
                        role = MessageRole.USER,
                        conversationId = input.conversationId,
                    ),
                )
            },
        ),
        eventname = "select rating",
    )
}
