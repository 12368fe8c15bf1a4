/*
 * Builds the component-view analytics event for an answer shown on the chat page, from an
 * AnswerLoaded chat event, the displayed text and a source string. All inputs are read once, at
 * construction, into the properties that ComponentViewEvent overrides. When the answer's metadata
 * is present, it supplies the question id and the Q&A block. When it is null, both come out null,
 * but the source and conversation id are still sent. The source string also decides the multi-turn
 * message type.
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
import models.SessionEvent
import models.ViewExperience
import utils.maybeToList

/**
 * Both text and source may be null; text goes straight into the component element.
 */
internal class AnswerComponentView(
    analyticsDependencies: AnalyticsDependencies,
    text: String?,
    answerLoaded: ChatEvent.AnswerLoaded,
    source: String?
) : ComponentViewEvent() {
    /**
     * The session state is read from the tracker on analyticsDependencies.paramsFactory, the same
     * way as in the other events in this package.
     */
    override val authState: SessionEvent = analyticsDependencies.paramsFactory.tracker
    /**
     * The view is fixed to the Core experience and the "chat page" view name.
     */
    override val currentView: RioView = RioView(
        experience = ViewExperience.Core,
        viewName = "chat page"
    )
    /**
     * The event name is fixed to "component answer". The message type is "exact_match" only when
     * source equals "exact match" exactly; any other source, including null, gives a null message
     * type.
     */
    override val eventData = ClickstreamComponentViewData(
        componentView = RioComponentView(
            component = RioElement(
                name = "answer",
                type = ElementType.COMPONENT,
                text = text,
            ),
        ),
        contentEntity = RioContentEntity(
            contentIdLabel = ContentIdLabel.QUESTION_ID,
            contentId = answerLoaded.metadata?.questionUuid,
            contentMetadata = RioContentMetadata(
                // Q&A metadata and the answer source travel together in the CS metadata
                cs = RioCSMetadata(
                    answerLoaded.metadata?.let {
                        // This block is built only for non-null metadata. The status goes through
                        // toAnalyticsStatus only when it is set, and otherwise stays null.
                        RioQNAMetadata(
                            isBlockedByHonorShield = it.isHonorShield,
                            stepsInAnswer = it.steps,
                            hasTranscribedText = it.hasTranscribedText,
                            questionStatus = it.status?.let { questionStatus ->
                                toAnalyticsStatus(questionStatus)
                            },
                            solutionIds = it.answerId.maybeToList(),
                            solutionUuids = it.answerUuid.maybeToList(),
                            solutionSource = if (it.automatedAnswer == true) {
                                // automatedAnswer is compared with == true, so only an explicit
                                // true picks this branch; for example, automatedAnswer = null goes
                                // to EXPERT.
                                AnswerSourceType.AE_GENERATED.value
                            } else {
                                // This branch is reached for both false and null.
                                AnswerSourceType.EXPERT.value
                            },
                            solutionType = it.answerType?.analyticsDescription
                        )
                    },
                    source
                ),
                multiTurnChat = RioMultiTurnChatMetadata(
                    conversationId = answerLoaded.conversationId,
                    messageType = when (source) {
                        "exact match" -> "exact_match"
                        else -> null
                    }
                )
            )
        ),
        eventname = "component answer"
    )
}
