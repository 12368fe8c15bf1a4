/*
 * Reports that the checklist help component was displayed on the view "get started checklist", as
 * a Rio component-view event. The element value is the caller's state string.
 */
package app.checklist.events

import app.rio.events.ComponentViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType

class ChecklistHelpViewEvent(
    checklistAnalyticsTracker: ChecklistAnalyticsTracker,
    state: String,
) : ComponentViewEvent() {
    /**
     * Tracker values are read once, at construction.
     */
    override val authState = checklistAnalyticsTracker.clientCommonFactory.tracker
    override val currentView =
        RioView(
            checklistAnalyticsTracker.clientCommonFactory.eventTracker,
            viewName = "get started checklist",
        )
    /**
     * state passes through unchanged as the element value. No other field varies between
     * instances, so state is the only way to tell help states apart in the recorded data.
     */
    override val eventData =
        ClickstreamComponentViewData(
            componentView =
                RioComponentView(
                    component =
                        RioElement(
                            name = "checklist help",
                            type = ElementType.COMPONENT,
                            value = state,
                        ),
                ),
            eventname = "component checklist help",
        )
}
