/*
 * Records a click on the button that requests a solution. The button label depends on how the
 * request will be submitted, and the element carries the caller's value.
 */
package app.clickstream.events

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType
import models.SessionEvent
import search.result.SubmitType

/**
 * solutionType selects both the element name and the eventname, while value goes unchanged into
 * the element value.
 */
class SolutionRequestClickEvent internal constructor(
    solutionType: SubmitType,
    factory: UaeRioEventFactory,
    viewName: String,
    value: String
) : InteractionEvent() {
    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker

    override val currentView: RioView =
        RioView(viewName = viewName, experience = factory.rioClientCommonFactory.eventTracker)

    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            type = InteractionType.CLICK, element =
            RioElement(
                type = ElementType.BUTTON, name = when (solutionType) {
                    // EditQuestion and PostToExpert (both go to an expert) share the "send to expert" label. Every other
                    // SubmitType falls through to "get solution".
                    SubmitType.EditQuestion, SubmitType.PostToExpert -> "send to expert"
                    else -> "get solution"
                }, value = value
            )
        ),
        eventname = when (solutionType) {
            // This when must list the same SubmitType cases as the element-name when above, or the
            // label and event name will disagree. For example, PostToExpert gives "send to expert"
            // with "tap send to expert", and any other type gives "get solution" with "click get
            // solution".
            SubmitType.EditQuestion, SubmitType.PostToExpert -> "tap send to expert"
            else -> "click get solution"
        }
    )
}
