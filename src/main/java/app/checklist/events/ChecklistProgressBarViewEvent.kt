/*
 * Reports that the checklist progress bar was shown on the view "get started checklist", as a Rio
 * component-view event. The caller's state string is the only field that varies, and it becomes
 * the element value.
 */
package app.checklist.events

import app.rio.events.ComponentViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType

class ChecklistProgressBarViewEvent(
    checklistAnalyticsTracker: ChecklistAnalyticsTracker,
    state: String,
) : ComponentViewEvent() {
    /**
     * authState and the RioView experience come from clientCommonFactory when the event is
     * constructed.
     */
    override val authState = checklistAnalyticsTracker.clientCommonFactory.tracker
    override val currentView =
        RioView(
            checklistAnalyticsTracker.clientCommonFactory.eventTracker,
            viewName = "get started checklist",
        )
    /**
     * This has the same shape as ChecklistHelpViewEvent; only the component name and the event
     * name differ.
     */
    override val eventData =
        ClickstreamComponentViewData(
            componentView =
                RioComponentView(
                    component =
                        RioElement(
                            name = "checklist progress bar",
                            type = ElementType.COMPONENT,
                            value = state,
                        ),
                ),
            eventname = "component checklist progress bar",
        )
}
