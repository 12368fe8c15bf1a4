/*
 * Builds the success record sent once a question is posted from the chat page, carrying the
 * question id and its source from a PostQuestionSuccess. Unlike most events in this package, the
 * class is public rather than internal. As a SuccessEvent, its ClickstreamSuccessData takes a name
 * instead of an eventname.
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

class QuestionPostedEvent(dependencies: AnalyticsDependencies, params: ChatEvent.PostQuestionSuccess) : SuccessEvent() {
    override val authState = dependencies.paramsFactory.tracker

    override val currentView =
        RioView(ViewExperience.Core, "chat page")

    /**
     * Same layout as QuestionPostedToAeEvent; only the name string and the params type differ. A
     * field added to one is not added to the other.
     */
    override val eventData =
        ClickstreamSuccessData(
            name = "question posted",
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
