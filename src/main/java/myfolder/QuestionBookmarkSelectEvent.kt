/*
 * Select event for a bookmarked question's content card in the my questions region, carrying the
 * bookmark's uuid as a question id.
 */
package myfolder

import app.rio.events.InteractionEvent
import com.pelnenix.bookmarksdata.models.QnaBookmark
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ContentIdLabel
import models.ElementType
import models.InteractionType
import models.SessionEvent
import models.ViewExperience

class QuestionBookmarkSelectEvent(dependencies: ClickstreamDependencies, bookmark: QnaBookmark) : InteractionEvent() {
    override val authState: SessionEvent = dependencies.clientCommonFactory.tracker

    /**
     * The view experience is fixed to Core, as in the other select events, while session state
     * still comes from the provider.
     */
    override val currentView: RioView =
        RioView(ViewExperience.Core, "my folder")

    /**
     * The region matches the short name that MyFolderComponentEvent gives QnaBookmarks, and the id
     * label is QUESTION_ID, as in PostedQuestionSelectEvent.
     */
    override val eventData = run {
        ClickstreamInteractionData(
            RioInteractionData(
                RioElement(
                    type = ElementType.COMPONENT,
                    name = "content card",
                    region = "my questions",
                ),
                InteractionType.SELECT
            ),
            RioContentEntity(ContentIdLabel.QUESTION_ID, bookmark.uuid)
        )
    }
}
