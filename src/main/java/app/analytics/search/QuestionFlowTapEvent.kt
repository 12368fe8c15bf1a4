/*
 * Builds a tap event for either the question editor or the question confirmation view, chosen by
 * isEditor. The tapped element's name and type come from the QuestionFlowAction that is passed in,
 * so one class covers several buttons. Unlike the asking-flow events, this view sets no feature.
 */
package app.analytics.search

import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.EventData
import app.rio.events.InteractionEvent
import models.InteractionType
import models.SessionEvent

class QuestionFlowTapEvent(
    trackingContext: RioTrackingContext,
    isEditor: Boolean,
    tapTarget: QuestionFlowAction,
    text: String?,
) : InteractionEvent() {
    override val authState: SessionEvent = trackingContext.paramsFactory.tracker
    override val currentView: RioView = RioView(
        experience = trackingContext.paramsFactory.eventTracker,
        viewName = when {
            isEditor -> "question editor"
            else -> "question confirmation"
        }
    )
    override val eventData: ClickstreamInteractionData = ClickstreamInteractionData(
        interactionData = with(tapTarget) {
            RioInteractionData(
                element = RioElement(
                    name = actionName,
                    type = this.type,
                    text = text,
                ),
                type = InteractionType.TAP,
            )
        },
    )
}
