package auth.rio

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.InteractionType

/**
 * The element parameter accepts only the MfaCodeInputElement object, so the reported element is
 * always "submitted mfa code" of type TEXT, recorded as a TYPED interaction.
 */
@Suppress("FunctionName")
fun ElementTypedEvent(
    factory: AuthEventFactory,
    stateName: String,
    element: AuthEventFactory.ElementSpec.MfaCodeInputElement,
    viewName: String
) = object : InteractionEvent() {

    // Calls getTrackerFor directly instead of resolveAuthState. stateName must therefore be
    // non-null, and an empty string is passed through rather than replaced by the default tracker.
    override val authState = factory.rioClientCommonFactory.getTrackerFor(stateName)

    override val eventData =
        ClickstreamInteractionData(
            interactionData = RioInteractionData(
                element = RioElement(
                    name = element.label,
                    type = element.elementType,
                ),
                type = InteractionType.TYPED,
            ),
        )

    override val currentView =
        RioView(
            experience = factory.rioClientCommonFactory.eventTracker,
            viewName = viewName,
        )
}
