/*
 * Reports that a checklist item was shown as completed, as a Rio component-view event on a view
 * the caller names. The item's name goes into the element text, and the caller's eventName goes
 * into its value.
 */
package app.checklist.events

import app.rio.events.ComponentViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType

class ChecklistItemCompleteViewEvent(
    checklistAnalyticsTracker: ChecklistAnalyticsTracker,
    viewName: String,
    itemName: String,
    eventName: String,
) : ComponentViewEvent() {
    /**
     * Tracker values are read once, at construction.
     */
    override val authState = checklistAnalyticsTracker.clientCommonFactory.tracker
    override val currentView =
        RioView(
            checklistAnalyticsTracker.clientCommonFactory.eventTracker,
            viewName = viewName,
        )
    /**
     * ChecklistAnalyticsTracker.trackCelebratoryBanner fills itemName with a title and eventName
     * with a percent string, so from that caller the value holds a percent.
     */
    override val eventData =
        ClickstreamComponentViewData(
            componentView =
                RioComponentView(
                    component =
                        RioElement(
                            name = "checklist item complete",
                            type = ElementType.COMPONENT,
                            text = itemName,
                            value = eventName,
                        ),
                ),
            eventname = "component checklist item complete",
        )
}
