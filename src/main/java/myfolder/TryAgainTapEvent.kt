/*
 * Tap event for the try again button on the my folder error page, sent with no label text and no
 * content entity.
 */
package myfolder

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType
import models.PageType
import models.SessionEvent
import models.ViewExperience

class TryAgainTapEvent(dependencies: ClickstreamDependencies) : InteractionEvent() {
    override val authState: SessionEvent = dependencies.clientCommonFactory.tracker

    /**
     * Uses the same view name and page type as ErrorPageNotificationEvent, but fixes the
     * experience to Core, where that event reads it from the provider.
     */
    override val currentView: RioView =
        RioView(ViewExperience.Core, "error page", PageType.MY_FOLDER)

    override val eventData = run {
        ClickstreamInteractionData(
            RioInteractionData(
                RioElement(
                    name = "try again",
                    type = ElementType.BUTTON
                ),
                InteractionType.TAP
            )
        )
    }
}
