/*
 * Builds a component-view event for the "ai disclaimer" component on the chat page. Both the
 * session state and the view experience come from the shared factory's analytics provider.
 */
package app.clickstream.events

import app.rio.events.ComponentViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.SessionEvent

class AiDisclaimerComponentEvent(
    factory: UaeRioEventFactory,
) : ComponentViewEvent() {
    override val eventData: ClickstreamComponentViewData = ClickstreamComponentViewData(
        componentView = RioComponentView(
            component = RioElement(
                name = "ai disclaimer",
                type = ElementType.COMPONENT,
            ),
        ),
        eventname = "component ai disclaimer",
    )
    /**
     * Read once when the object is constructed, so the event keeps the session state from that
     * moment and does not pick up later changes.
     */
    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker
    override val currentView: RioView = RioView(
        experience = factory.rioClientCommonFactory.eventTracker,
        viewName = "chat page",
    )
}
