/*
 * Builds the clickstream tap event for the honor code acknowledgement page: a fixed legal view,
 * versioned by the anti-cheat source, plus the tapped element's name and type.
 */
package app.analytics.events

import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType
import models.PageType
import models.SessionEvent
import models.ViewExperience
import app.rio.events.InteractionEvent

/**
 * elementName and elementType come from LegalAnalyticsTracker: a button named after the source for
 * consent, or a link named by the navigation command.
 */
class HonorCodeInteractionEvent(
    antiCheatRioFactory: AntiCheatRioFactory,
    type: AntiCheatSource,
    elementName: String,
    elementType: ElementType
) : InteractionEvent() {

    override val authState: SessionEvent = antiCheatRioFactory.rioClientCommonFactory.tracker

    override val currentView: RioView = RioView(
        ViewExperience.Core,
        "examplecorp honor code acknowledgement",
        PageType.LEGAL,
        viewVersion = type.rioViewVersion
    )
    /**
     * Interaction type is always TAP, whatever element is passed.
     */
    override val eventData: ClickstreamInteractionData =
        ClickstreamInteractionData(
            RioInteractionData(
                RioElement(elementName, elementType),
                InteractionType.TAP
            )
        )
}
