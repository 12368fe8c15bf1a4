package app.peldabex

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType

/**
 * Clickstream counterpart of DismissTap, a tap on the banner's "X" button. It takes no event data,
 * so the selmeVia count reaches only the analytics tracker's params.
 */
class DismissBannerTapEvent(
    factory: SelmeViaEventFactory,
) : InteractionEvent() {

    override val authState = with(factory.clientCommonFactory) { tracker }
    override val currentView = RioView(
        experience = with(factory.clientCommonFactory) { eventTracker },
        viewName = "home page",
    )
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                id = "dismiss",
                type = ElementType.BUTTON,
                name = "questions left banner",
                text = "X"
            ),
            type = InteractionType.TAP,
        ),
    )
}
