/*
 * Builds a Rio clickstream interaction for the My Stuff screen. It fixes the view as the Core
 * experience named "my stuff" and takes its auth state from the factory's params factory. It then
 * packages the caller's element, interaction type, optional content entity and optional trigger
 * into ClickstreamInteractionData.
 */
package app.analytics.views

import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioContentEntity
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.InteractionEvent
import models.InteractionType
import models.ViewExperience

internal class MyStuffInteractionEvent(
    factory: ElementEventFactory,
    element: RioElement,
    interactionType: InteractionType,
    entity: RioContentEntity?,
    trigger: String?,
) : InteractionEvent() {
    override val authState = factory.paramsFactory.tracker
    override val currentView =
        RioView(
            experience = ViewExperience.Core,
            viewName = "my stuff",
        )
    /**
     * entity and trigger may be null, while element and interaction type are always required.
     */
    override val eventData = ClickstreamInteractionData(
        interactionData = RioInteractionData(
            element = element,
            type = interactionType,
        ),
        contentEntity = entity,
        trigger = trigger,
    )
}
