/*
 * Describes a tap on a named button on the view "get started checklist completed" as a Rio
 * interaction event. The caller's elementName fills both the element name and the event name, so
 * this one class covers each such button.
 */
package app.checklist.events

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType

class ChecklistButtonTapEvent(
    checklistAnalyticsTracker: ChecklistAnalyticsTracker,
    elementName: String,
) : InteractionEvent() {
    /**
     * authState and the experience passed to RioView are read from the tracker's
     * clientCommonFactory once, when the event object is constructed.
     */
    override val authState = checklistAnalyticsTracker.clientCommonFactory.tracker
    override val currentView =
        RioView(
            checklistAnalyticsTracker.clientCommonFactory.eventTracker,
            viewName = "get started checklist completed",
        )
    /**
     * For elementName "done", the element name is "done" and the event name becomes "tap done".
     */
    override val eventData =
        ClickstreamInteractionData(
            interactionData =
                RioInteractionData(
                    element =
                        RioElement(
                            name = elementName,
                            type = ElementType.BUTTON,
                        ),
                    type = InteractionType.TAP,
                ),
            eventname = "tap $elementName",
        )
}
