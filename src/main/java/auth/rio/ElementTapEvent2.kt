/*
 * Builds a tap interaction event for one of the fixed ElementSpec descriptors, copying its label
 * and element type into the reported element on the given view. The tracker comes from
 * resolveAuthState, so a null or empty state name falls back to the provider's default tracker.
 */
package auth.rio

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.InteractionType
import models.SessionEvent

@Suppress("FunctionName")
fun ElementTapEvent2(
    factory: AuthEventFactory,
    stateName: String?,
    element: AuthEventFactory.ElementSpec,
    viewName: String,
) = object : InteractionEvent() {

    override val authState: SessionEvent =
        AuthEventFactory.resolveAuthState(factory, stateName)

    override val eventData =
        ClickstreamInteractionData(
            interactionData = RioInteractionData(
                element = RioElement(
                    name = element.label,
                    type = element.elementType,
                ),
                type = InteractionType.TAP,
            ),
        )

    override val currentView = RioView(
        experience = factory.rioClientCommonFactory.eventTracker,
        viewName = viewName
    )
}
