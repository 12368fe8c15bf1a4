/*
 * Select event for a content card in the my posted questions region, carrying the question's uuid
 * as a question id.
 */
package myfolder

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import com.pelnenix.qna.api.models.MyQuestion
import models.ContentIdLabel
import models.ElementType
import models.InteractionType
import models.SessionEvent
import models.ViewExperience

class PostedQuestionSelectEvent(dependencies: ClickstreamDependencies, question: MyQuestion) : InteractionEvent() {
    override val authState: SessionEvent = dependencies.clientCommonFactory.tracker

    /**
     * Unlike the view events, this one fixes the view experience to Core instead of reading it
     * from the provider.
     */
    override val currentView: RioView =
        RioView(ViewExperience.Core, "my folder")

    /**
     * The region matches the short name that MyFolderComponentEvent gives MyQuestions, and the
     * content entity pairs the QUESTION_ID label with the question's uuid.
     */
    override val eventData = run {
        ClickstreamInteractionData(
            RioInteractionData(
                RioElement(
                    type = ElementType.COMPONENT,
                    name = "content card",
                    region = "my posted questions",
                ),
                InteractionType.SELECT
            ),
            RioContentEntity(ContentIdLabel.QUESTION_ID, question.uuid)
        )
    }
}
