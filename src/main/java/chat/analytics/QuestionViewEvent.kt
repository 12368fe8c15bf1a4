/*
 * Turns a ChatEvent.QuestionLoaded into the component-view event for a question shown on the chat
 * page. The question UUID, the Q&A details and the multi-turn chat block all come from the input's
 * optional metadata. An event without metadata therefore carries only the fixed element names and
 * the question id label. The publish date is reformatted as year-month-day.
 */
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
import models.SessionEvent
import models.ViewExperience
import java.time.ZonedDateTime
import java.time.format.DateTimeFormatter

/**
 * The input is not stored. When its metadata is null, both contentId and the whole content
 * metadata become null, so the conversation id is left out too, even though it sits on the input
 * and not on the metadata.
 */
class QuestionViewEvent(
    sessionContext: AnalyticsDependencies,
    input: ChatEvent.QuestionLoaded,
) : ComponentViewEvent() {
    override val authState: SessionEvent = sessionContext.paramsFactory.tracker
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "chat page",
    )
    /**
     * The element's name and text are both the fixed string "question". The status goes through
     * toAnalyticsStatus, and the answer type through its analyticsDescription, only when they are
     * present; a null in either leaves that field null.
     */
    override val eventData: ClickstreamComponentViewData = ClickstreamComponentViewData(
        componentView = RioComponentView(
            component = RioElement(
                type = ElementType.COMPONENT,
                name = "question",
                text = "question",
            ),
        ),
        contentEntity = RioContentEntity(
            contentIdLabel = ContentIdLabel.QUESTION_ID,
            contentId = input.metadata?.questionUuid,
            contentMetadata = input.metadata?.let { metadata ->
                RioContentMetadata(
                    cs = RioCSMetadata(
                        rioQnaMetadata = RioQNAMetadata(
                            hasTranscribedText = metadata.hasTranscribedText,
                            isBlockedByHonorShield = metadata.isHonorShield,
                            stepsInAnswer = metadata.steps,
                            questionStatus = metadata.status?.let { toAnalyticsStatus(it) },
                            solutionType = metadata.answerType?.analyticsDescription,
                            // An unparsable publish date is reported as null
                            questionCreated = metadata.publishDate?.let { publishDate ->
                                runCatching {
                                    // ZonedDateTime.parse needs an ISO date-time with an offset or
                                    // zone, so a plain date with no time fails. When parsing
                                    // succeeds, the pattern keeps the local date at the parsed
                                    // offset, with no conversion to UTC. A late-evening timestamp
                                    // at a negative offset therefore reports that evening's day.
                                    DateTimeFormatter.ofPattern("yyyy-MM-dd").format(ZonedDateTime.parse(publishDate))
                                }.getOrNull()
                            },
                        ),
                    ),
                    multiTurnChat = RioMultiTurnChatMetadata(
                        conversationId = input.conversationId,
                        role = MessageRole.SYSTEM,
                        messageType = "question_view",
                    ),
                )
            },
        ),
        eventname = "component question",
    )
}
