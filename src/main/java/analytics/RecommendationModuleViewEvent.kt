/*
 * Builds the component-view event for the whole recommendation module in the recent-activity
 * region of the home page, as distinct from the per-card events. Its entity carries no content id,
 * label or cards. The only recommendation data is the recId passed in, placed in
 * RecommendationContent.recommendationId. As in the card events, every field is set once from the
 * constructor arguments.
 */
package analytics

import app.rio.events.ComponentViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RecommendationContent
import com.pelnenix.core.rio.api.event_contracts.objects.RecommendationMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentMetadata
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.SessionEvent
import models.ViewExperience

/**
 * recId is copied as given into recommendationId below.
 */
class RecommendationModuleViewEvent(eventTracker: RecommendationEventTracker, recId: String) :
    ComponentViewEvent() {
    override val authState: SessionEvent = eventTracker.clientCommonFactory.tracker

    override val currentView =
        RioView(
            viewName = "home page",
            experience = ViewExperience.Core,
        )

    /**
     * The element repeats the card events' type and region but has its own name and adds text and
     * value, so the module and its cards can be told apart by name.
     */
    override val eventData =
        ClickstreamComponentViewData(
            componentView =
                RioComponentView(
                    component =
                        RioElement(
                            type = ElementType.RECOMMENDATION,
                            name = "recommendation module",
                            region = "recent activity",
                            text = "pick back up",
                            value = "recent activity"
                        )
                ),
            contentEntity =
                RioContentEntity(
                    contentMetadata =
                        RioContentMetadata(
                            recommendation =
                                RecommendationMetadata(
                                    contentRecommendations = RecommendationContent(recommendationId = recId)
                                )
                        )
                )
        )
}
