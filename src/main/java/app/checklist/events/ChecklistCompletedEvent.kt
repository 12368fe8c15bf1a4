/*
 * Reports completion of the checklist as a Rio success event. The view name comes from the caller,
 * and the success data carries fixed strings. ChecklistAnalyticsTracker.trackAllTasksCompleted
 * builds it, passing its source argument as the view name.
 */
package app.checklist.events

import app.rio.events.SuccessEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamSuccessData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView

class ChecklistCompletedEvent(
    checklistAnalyticsTracker: ChecklistAnalyticsTracker,
    viewName: String,
) : SuccessEvent() {
    override val authState = checklistAnalyticsTracker.clientCommonFactory.tracker
    override val currentView =
        RioView(
            checklistAnalyticsTracker.clientCommonFactory.eventTracker,
            viewName = viewName,
        )
    override val eventData =
        ClickstreamSuccessData(
            "get started checklist completed",
            eventname = "success get started checklist completed",
        )
}
