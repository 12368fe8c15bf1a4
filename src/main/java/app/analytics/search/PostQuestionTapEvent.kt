/*
 * Builds the tap event for the post-question button on the asking flow's post-a-question view. It
 * uses the same view name and QA feature as the cancel-tap and view events. The auth state and
 * experience come from the tracking context's paramsFactory at construction.
 */
package app.analytics.search

import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.EventData
import app.rio.events.InteractionEvent
import models.ElementType
import models.InteractionType
import models.PageType
import models.SessionEvent

class PostQuestionTapEvent(
    trackingContext: RioTrackingContext,
    text: String,
) : InteractionEvent() {
    override val authState: SessionEvent = trackingContext.paramsFactory.tracker
    override val currentView: RioView = RioView(
        experience = trackingContext.paramsFactory.eventTracker,
        viewName = "asking flow post a question",
        feature = PageType.QA
    )
    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                name = "post question",
                type = ElementType.BUTTON,
                text = text,
            ),
            type = InteractionType.TAP,
        ),
    )
}
