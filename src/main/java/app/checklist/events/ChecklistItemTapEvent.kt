/*
 * Describes a tap on a checklist item as a Rio interaction event on the view "get started
 * checklist". The item is recorded as a button element.
 */
package app.checklist.events

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType

class ChecklistItemTapEvent(
    checklistAnalyticsTracker: ChecklistAnalyticsTracker,
    itemName: String,
) : InteractionEvent() {
    /**
     * authState and the RioView experience are read once from clientCommonFactory, at
     * construction.
     */
    override val authState = checklistAnalyticsTracker.clientCommonFactory.tracker
    override val currentView =
        RioView(
            checklistAnalyticsTracker.clientCommonFactory.eventTracker,
            viewName = "get started checklist",
        )
    /**
     * The item name goes into the element value, not its name, so every item tap shares the
     * element name "checklist item" and the event name "tap checklist item". A default
     * RioContentEntity() is attached, which makes this the only tap event here that sets
     * contentEntity.
     */
    override val eventData =
        ClickstreamInteractionData(
            interactionData =
                RioInteractionData(
                    element =
                        RioElement(
                            name = "checklist item",
                            type = ElementType.BUTTON,
                            value = itemName,
                        ),
                    type = InteractionType.TAP,
                ),
            contentEntity = RioContentEntity(),
            eventname = "tap checklist item",
        )
}
