/*
 * Describes a tap on the cancel button of the view "get started checklist" as a Rio interaction
 * event. The element and event names are fixed, and only the auth state and experience come from
 * the tracker.
 */
package app.checklist.events

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType

class ChecklistCancelTapEvent(
    checklistAnalyticsTracker: ChecklistAnalyticsTracker,
) : InteractionEvent() {
    /**
     * Both values are read from clientCommonFactory once, when the event object is created.
     */
    override val authState = checklistAnalyticsTracker.clientCommonFactory.tracker
    override val currentView =
        RioView(
            checklistAnalyticsTracker.clientCommonFactory.eventTracker,
            viewName = "get started checklist",
        )
    /**
     * This differs from ChecklistButtonTapEvent in two ways: it is tied to the checklist view
     * itself rather than the completed view, and its names are fixed instead of caller-supplied.
     */
    override val eventData =
        ClickstreamInteractionData(
            interactionData =
                RioInteractionData(
                    element =
                        RioElement(
                            name = "cancel",
                            type = ElementType.BUTTON,
                        ),
                    type = InteractionType.TAP,
                ),
            eventname = "tap cancel",
        )
}
