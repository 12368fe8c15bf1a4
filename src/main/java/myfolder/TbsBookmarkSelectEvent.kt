/*
 * Select event for a bookmarked textbook solution's content card in the my tbs region, carrying
 * the bookmarked problem's id.
 */
package myfolder

import app.rio.events.InteractionEvent
import com.pelnenix.bookmarksdata.models.TbsBookmark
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

class TbsBookmarkSelectEvent(dependencies: ClickstreamDependencies, bookmark: TbsBookmark) : InteractionEvent() {
    override val authState: SessionEvent = dependencies.clientCommonFactory.tracker

    /**
     * The view experience is fixed to Core, and session state is read from the provider at
     * construction.
     */
    override val currentView: RioView =
        RioView(ViewExperience.Core, "my folder")

    /**
     * The id comes from bookmark.problem.id rather than the bookmark itself and is labelled
     * PROBLEM_ID, and the region matches the TbsBookmarks short name.
     */
    override val eventData = run {
        ClickstreamInteractionData(
            RioInteractionData(
                RioElement(
                    type = ElementType.COMPONENT,
                    name = "content card",
                    region = "my tbs",
                ),
                InteractionType.SELECT
            ),
            RioContentEntity(ContentIdLabel.PROBLEM_ID, bookmark.problem.id)
        )
    }
}
