/*
 * Tap event for the find solutions button on the my folder empty state, with the button's shown
 * label as its element text.
 */
package myfolder

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType
import models.SessionEvent

class FindSolutionsEmptyStateEvent(dependencies: ClickstreamDependencies, label: String) : InteractionEvent() {
    /**
     * Values are read from the provider once, while the event is being constructed.
     */
    override val authState: SessionEvent = dependencies.clientCommonFactory.tracker

    /**
     * Uses the same view name as MyFolderEmptyStateViewEvent.
     */
    override val currentView: RioView =
        RioView(dependencies.clientCommonFactory.eventTracker, "my folder empty state")

    /**
     * The element name and type are fixed, and only the text changes with the label argument.
     */
    override val eventData = run {
        ClickstreamInteractionData(
            RioInteractionData(
                RioElement(
                    name = "find solutions",
                    type = ElementType.BUTTON,
                    text = label
                ),
                InteractionType.TAP
            )
        )
    }
}
