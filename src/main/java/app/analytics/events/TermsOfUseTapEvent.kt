/*
 * Builds a tap interaction event on the terms-of-use page. The session state and the experience
 * come from the holder's shared provider, and the caller names the tapped element and gives its
 * type.
 */
package app.analytics.events

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType
import models.PageType
import models.SessionEvent

class TermsOfUseTapEvent(
    holder: RioClientFactoryHolder,
    name: String,
    type: ElementType,
) : InteractionEvent() {
    /**
     * Read when the event is constructed, so the event keeps the tracker value from that moment.
     */
    override val authState: SessionEvent = holder.rioClientCommonFactory.tracker
    /**
     * Unlike ButtonTapEvent, the name field is filled in and no text is set.
     */
    override val eventData =
        ClickstreamInteractionData(
            interactionData = RioInteractionData(
                type = InteractionType.TAP,
                element = RioElement(
                    name = name,
                    type = type,
                ),
            ),
        )
    /**
     * The view name and LEGAL feature match TermsOfUseViewEvent, so taps and the page view share
     * the same page context.
     */
    override val currentView = RioView(
        viewName = "terms of use",
        feature = PageType.LEGAL,
        experience = holder.rioClientCommonFactory.eventTracker,
    )
}
