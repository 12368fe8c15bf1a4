/*
 * Reports one checklist item shown on the view "get started checklist", as a Rio component-view
 * event. The event carries the item's position, completion state and progress.
 */
package app.checklist.events

import app.rio.events.ComponentViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType

class ChecklistItemComponentViewEvent(
    checklistAnalyticsTracker: ChecklistAnalyticsTracker,
    completionStatus: Boolean,
    itemName: String,
    itemIndex: Int,
    itemProgress: String,
) : ComponentViewEvent() {
    override val authState = checklistAnalyticsTracker.clientCommonFactory.tracker
    override val currentView =
        RioView(
            checklistAnalyticsTracker.clientCommonFactory.eventTracker,
            viewName = "get started checklist",
        )
    /**
     * The completion flag is folded into the text as a prefix: a completed item "Profile" gives
     * "Y:Profile", and an open one gives "N:Profile". itemIndex and itemProgress pass through
     * unchanged as index and value.
     */
    override val eventData =
        ClickstreamComponentViewData(
            componentView =
                RioComponentView(
                    component =
                        RioElement(
                            name = "checklist item",
                            index = itemIndex,
                            type = ElementType.COMPONENT,
                            text = (if (completionStatus) "Y:" else "N:") + itemName,
                            value = itemProgress,
                        ),
                ),
            eventname = "component checklist item",
        )
}
