/*
 * Reports that a "subscription has started" component was shown on the caller's screen. It is sent
 * as a component view event, with the caller supplying the component value.
 */
package app.clickstream.events

import app.rio.events.ComponentViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.SessionEvent
import models.ViewExperience

/**
 * Internal, so only this module can create it. The experience is fixed to Core, and only the
 * session state comes from the factory.
 */
internal class SubscriptionStartedComponentEvent(
    factory: UaeRioEventFactory,
    viewName: String,
    componentValue: String
) : ComponentViewEvent() {

    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker

    override val currentView: RioView =
        RioView(viewName = viewName, experience = ViewExperience.Core)

    /**
     * The eventname "component subscription has started" is the element name prefixed with
     * "component".
     */
    override val eventData = ClickstreamComponentViewData(
        eventname = "component subscription has started",
        componentView = RioComponentView(
            component = RioElement(
                type = ElementType.COMPONENT, name = "subscription has started",
                value = componentValue
            )
        )
    )
}
