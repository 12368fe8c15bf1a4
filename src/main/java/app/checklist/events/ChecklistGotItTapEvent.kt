/*
 * Describes a tap on the "got it" button as a Rio interaction event. The button belongs to the
 * "checklist help" region of the view "get started checklist".
 */
package app.checklist.events

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType

class ChecklistGotItTapEvent(
    checklistAnalyticsTracker: ChecklistAnalyticsTracker,
) : InteractionEvent() {
    /**
     * authState and the experience given to RioView come from the tracker's clientCommonFactory
     * and are read once, when this event is constructed.
     */
    override val authState = checklistAnalyticsTracker.clientCommonFactory.tracker
    /**
     * This uses the same view name as ChecklistHelpViewEvent. That event's component is named
     * "checklist help", which is also the region this tap carries.
     */
    override val currentView =
        RioView(
            checklistAnalyticsTracker.clientCommonFactory.eventTracker,
            viewName = "get started checklist",
        )
    /**
     * The event name is the same one that ChecklistIconTapEvent sends. Only the element name and
     * region "checklist help" distinguish this tap.
     */
    override val eventData =
        ClickstreamInteractionData(
            interactionData =
                RioInteractionData(
                    element =
                        RioElement(
                            name = "got it",
                            region = "checklist help",
                            type = ElementType.BUTTON,
                        ),
                    type = InteractionType.TAP,
                ),
            eventname = "tap get started checklist",
        )
}
