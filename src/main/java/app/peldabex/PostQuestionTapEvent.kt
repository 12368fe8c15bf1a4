/*
 * Builds the clickstream counterpart of SelmeViaEvent.CtaTap, which SelmeViaTracker hands to the
 * Rio session. Auth state and experience come from the factory's analytics provider, and all view
 * and element values are fixed.
 */
package app.peldabex

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType
import models.PageType

class PostQuestionTapEvent(
    factory: SelmeViaEventFactory,
    ctaTap: SelmeViaEvent.CtaTap,
) : InteractionEvent() {

    override val authState = with(factory.clientCommonFactory) { tracker }
    /**
     * Unlike the banner and dismiss events, this view also names the QA feature.
     */
    override val currentView = RioView(
        experience = with(factory.clientCommonFactory) { eventTracker },
        viewName = "home page",
        feature = PageType.QA,
    )
    /**
     * The link carries null text, so only its id and name identify it.
     */
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = RioElement(
                id = "post a question",
                type = ElementType.LINK,
                name = "questions left",
                text = null
            ),
            type = InteractionType.TAP,
        ),
    )
}
