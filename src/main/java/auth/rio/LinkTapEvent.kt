/*
 * Logs a switch between auth modes as a tap on a link under the AUTH feature. The mode being
 * switched to names the element, and the mode being left names the view. For example, a flip whose
 * from.name is SignIn and to.name is SignUp logs a tap on link SignUp in view SignIn.
 */
package auth.rio

import app.rio.events.InteractionEvent
import auth.events.AuthEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ElementType
import models.InteractionType
import models.PageType
import models.SessionEvent

class LinkTapEvent(
    factory: AuthRioEventFactory,
    event: AuthEvent.AuthModeFlip
) : InteractionEvent() {
    override val authState: SessionEvent
    override val eventData: ClickstreamInteractionData
    override val currentView: RioView

    init {
        authState = factory.rioClientCommonFactory.tracker
        eventData =
            ClickstreamInteractionData(
                RioInteractionData(
                    element = RioElement(
                        name = event.to.name,
                        type = ElementType.LINK
                    ),
                    type = InteractionType.TAP
                )
            )
        currentView = RioView(
            experience = factory.rioClientCommonFactory.eventTracker,
            viewName = event.from.name,
            feature = PageType.AUTH
        )
    }
}
