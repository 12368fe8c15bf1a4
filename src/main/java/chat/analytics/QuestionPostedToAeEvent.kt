/*
 * Builds the success record for a question posted to ae, from a PostAAQuestionSuccess. Like
 * QuestionPostedEvent it is public, and it matches that class field for field.
 */
package chat.analytics

import app.rio.events.SuccessEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamSuccessData
import com.pelnenix.core.rio.api.event_contracts.objects.RioCSMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioMultiTurnChatMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ContentIdLabel
import models.MessageRole
import models.ViewExperience

class QuestionPostedToAeEvent(dependencies: AnalyticsDependencies, params: ChatEvent.PostAAQuestionSuccess) : SuccessEvent() {
    override val authState = dependencies.paramsFactory.tracker

    override val currentView =
        RioView(ViewExperience.Core, "chat page")

    /**
     * The name "question posted to ae" is the only value that sets this record apart from
     * QuestionPostedEvent's. The question id, the source in the CS metadata and the SYSTEM role
     * are carried the same way.
     */
    override val eventData =
        ClickstreamSuccessData(
            name = "question posted to ae",
            contentEntity = RioContentEntity(
                contentId = params.questionUuid,
                contentIdLabel = ContentIdLabel.QUESTION_ID,
                contentMetadata = RioContentMetadata(
                    cs = RioCSMetadata(
                        source = params.source
                    ),
                    multiTurnChat = RioMultiTurnChatMetadata(
                        role = MessageRole.SYSTEM
                    )
                )
            )
        )
}
