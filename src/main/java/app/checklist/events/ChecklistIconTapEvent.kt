/*
 * Describes a tap on the get-started-checklist icon as a Rio interaction event. The view name is
 * supplied by the caller, so the tap is recorded against whichever view the caller names.
 */
package app.checklist.events

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType

class ChecklistIconTapEvent(
    checklistAnalyticsTracker: ChecklistAnalyticsTracker,
    viewName: String,
) : InteractionEvent() {
    override val authState = checklistAnalyticsTracker.clientCommonFactory.tracker
    /**
     * viewName is passed positionally as RioView's second argument, where the other checklist
     * events pass it by name; both forms set the same parameter.
     */
    override val currentView =
        RioView(
            checklistAnalyticsTracker.clientCommonFactory.eventTracker,
            viewName,
        )
    /**
     * Element type ICON and the name "get started checklist" set this apart from the got-it tap,
     * which sends the same event name.
     */
    override val eventData =
        ClickstreamInteractionData(
            interactionData =
                RioInteractionData(
                    element =
                        RioElement(
                            name = "get started checklist",
                            type = ElementType.ICON,
                        ),
                    type = InteractionType.TAP,
                ),
            eventname = "tap get started checklist",
        )
}
