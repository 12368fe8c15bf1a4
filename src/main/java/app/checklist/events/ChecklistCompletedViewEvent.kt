/*
 * Reports that the view "get started checklist completed" was shown, as a Rio view event with
 * fixed names. The tracker supplies only the auth state and experience values.
 */
package app.checklist.events

import app.rio.events.ViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView

class ChecklistCompletedViewEvent(
    checklistAnalyticsTracker: ChecklistAnalyticsTracker,
) : ViewEvent() {
    override val authState = checklistAnalyticsTracker.clientCommonFactory.tracker
    override val currentView =
        RioView(
            checklistAnalyticsTracker.clientCommonFactory.eventTracker,
            viewName = "get started checklist completed",
        )
    override val eventData =
        ClickstreamViewData(eventname = "view get started checklist completed")
}
