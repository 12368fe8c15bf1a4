/*
 * Builds a TAP interaction event for the forgot password link. Every value is fixed except the
 * tracker and experience, which are read from the factory's provider.
 */
package auth.rio

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType
import models.PageType
import models.SessionEvent

@Suppress("FunctionName")
fun ForgotPasswordLinkTapEvent(
    factory: AuthRioEventFactory
) = object : InteractionEvent() {

    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker

    override val eventData =
        ClickstreamInteractionData(
            interactionData = RioInteractionData(
                element = RioElement(
                    name = "forgot password",
                    type = ElementType.LINK
                ),
                type = InteractionType.TAP,
            ),
        )

    // The view is "sign_in", with an underscore, not the "forgot password" view that
    // ForgotPasswordButtonEvent and ResetLinkSentEvent report.
    override val currentView = RioView(
        experience = factory.rioClientCommonFactory.eventTracker,
        viewName = "sign_in",
        feature = PageType.AUTH
    )
}
