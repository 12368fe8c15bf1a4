/*
 * Builds a CLICK interaction event for a button on the forgot password view, reporting the
 * caller's element name and visible text under the provider's default tracker.
 */
package auth.rio

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType
import models.SessionEvent

@Suppress("FunctionName")
fun ForgotPasswordButtonEvent(factory: AuthRioEventFactory, elementName: String, text: String) =
    object : InteractionEvent() {

        override val authState: SessionEvent = factory.rioClientCommonFactory.tracker

        // Unlike the tap events here, this one reports a CLICK and also sets the element's text.
        override val eventData =
            ClickstreamInteractionData(
                interactionData = RioInteractionData(
                    element = RioElement(
                        name = elementName,
                        type = ElementType.BUTTON,
                        text = text,
                    ),
                    type = InteractionType.CLICK,
                    ),
            )

        // The view name and property are fixed. ResetLinkSentEvent uses the same two values and
        // also sets the AUTH feature, which this view leaves out.
        override val currentView = RioView(
            experience = factory.rioClientCommonFactory.eventTracker,
            viewName = "forgot password",
            property = "exampleapp"
        )
    }
