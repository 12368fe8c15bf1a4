package chat.analytics

import app.rio.events.ComponentViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioCSMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioMultiTurnChatMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioQNAMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ContentIdLabel
import models.ElementType
import models.MessageRole
import models.SessionEvent2
import models.ViewExperience
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * Component-view event for a question. Every field is computed once at construction from the
 * session and input.
 */
class QuestionViewEvent(
    sessionContext: ChatSessionContext,
    input: ChatAnalyticsEvent.QuestionViewInput,
) : ComponentViewEvent() {
    override val authState: SessionEvent2 = sessionContext.paramsFactory.sessionEvent()
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        title = "chat page",
    )
    /**
     * The element id and displayTxt are both fixed to "question" and take nothing from input. When
     * input.metadata is null, contentId and the whole metadata block are null, so
     * conversationUuid, senderRole and the "question_view" marker are dropped as well. A null
     * status or answerType yields null in the corresponding field.
     */
    override val eventData: ClickstreamComponentViewData = ClickstreamComponentViewData(
        currentComponentView = RioComponentView(
            component = RioElement(
                type = ElementType.COMPONENT,
                id = "question",
                displayTxt = "question",
            ),
        ),
        contentEntity = RioContentEntity(
            contentIdType = ContentIdLabel.QUESTION_ID,
            contentId = input.metadata?.questionUuid,
            metadata = input.metadata?.let { metadata ->
                RioContentMetadata(
                    cs = RioCSMetadata(
                        qnaMetadata = RioQNAMetadata(
                            hasTranscribedText = metadata.hasTranscribedText,
                            honorShieldEnabled = metadata.isHonorShield,
                            steps = metadata.steps,
                            status = metadata.status?.let { QuestionStateMapper.toAnalyticsStatus(it) },
                            answerTypeDescription = metadata.answerType?.analyticsDescription,
                            // An unparsable publish date is reported as null
                            datePublishedOnAE = metadata.publishDate?.let { publishDate ->
                                runCatching {
                                    // ZonedDateTime.parse accepts only an ISO-8601 timestamp with
                                    // an offset or zone. Only the calendar day is kept, taken in
                                    // the timestamp's own offset with no conversion to UTC, so a
                                    // late-evening time at a negative offset keeps its local day.
                                    DateTimeFormatter.ofPattern("yyyy-MM-dd").format(ZonedDateTime.parse(publishDate))
                                }.getOrNull()
                            },
                        ),
                    ),
                    multiTurnChat = RioMultiTurnChatMetadata(
                        conversationUuid = input.conversationId,
                        senderRole = MessageRole.SYSTEM,
                        event = "question_view",
                    ),
                )
            },
        ),
        docType = "component question",
    )
}
