/*
 * Describes a tap on the share button of the view "get started checklist" as a Rio interaction
 * event with fixed element and event names.
 */
package app.checklist.events

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType

class ChecklistShareTapEvent(
    checklistAnalyticsTracker: ChecklistAnalyticsTracker,
) : InteractionEvent() {
    /**
     * Tracker values are read once, when the event object is created.
     */
    override val authState = checklistAnalyticsTracker.clientCommonFactory.tracker
    override val currentView =
        RioView(
            checklistAnalyticsTracker.clientCommonFactory.eventTracker,
            viewName = "get started checklist",
        )
    /**
     * This has the same structure as ChecklistCancelTapEvent and differs only in the element name
     * "share" and the event name "tap share".
     */
    override val eventData =
        ClickstreamInteractionData(
            interactionData =
                RioInteractionData(
                    element =
                        RioElement(
                            name = "share",
                            type = ElementType.BUTTON,
                        ),
                    type = InteractionType.TAP,
                ),
            eventname = "tap share",
        )
}
