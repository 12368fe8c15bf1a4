/*
 * Reports that a "draft not posted" banner was shown on a view the caller names, as a component
 * view carrying the banner's text.
 */
package app.clickstream.events

import app.rio.events.ComponentViewEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioComponentView
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.SessionEvent

class DraftNotPostedBannerEvent(
    factory: UaeRioEventFactory,
    viewName: String,
    text: String,
) : ComponentViewEvent() {
    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker
    /**
     * The experience comes from the provider's eventTracker and is read once, when the event is
     * constructed.
     */
    override val currentView: RioView = RioView(
        experience = factory.rioClientCommonFactory.eventTracker,
        viewName = viewName,
    )
    /**
     * The event name "component draft not posted" follows the same pattern as the ai disclaimer
     * event's "component ai disclaimer".
     */
    override val eventData: ClickstreamComponentViewData = ClickstreamComponentViewData(
        componentView = RioComponentView(
            component = RioElement(
                name = "draft not posted",
                type = ElementType.BANNER,
                text = text,
            ),
        ),
        eventname = "component draft not posted",
    )
}
