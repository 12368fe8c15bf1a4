/*
 * Builds a tap event for a button on an auth screen and fills all three InteractionEvent
 * properties once, in the constructor. The element name, event name and screen come straight from
 * the caller. The provider is turned into an auth content entity by AuthRioEventFactory. The
 * factory's rioClientCommonFactory supplies the tracker and the view's experience.
 */
package auth.rio

import app.rio.events.InteractionEvent
import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.AuthProviderType
import models.ElementType
import models.InteractionType
import models.PageType
import models.SessionEvent

class AuthActionTapEvent(
    factory: AuthRioEventFactory,
    elementName: String,
    provider: AuthProviderType,
    eventName: String,
    screen: String
) : InteractionEvent() {
    override val authState: SessionEvent

    override val eventData: ClickstreamInteractionData

    override val currentView: RioView

    /**
     * The element type is always BUTTON and the view feature always PageType.AUTH, whatever screen
     * is passed.
     */
    init {
        authState = factory.rioClientCommonFactory.tracker
        eventData =
            ClickstreamInteractionData(
                RioInteractionData(
                    element = RioElement(
                        name = elementName,
                        type = ElementType.BUTTON
                    ),
                    type = InteractionType.TAP
                ),
                contentEntity = AuthRioEventFactory.createAuthContentEntity(provider),
                eventname = eventName
            )
        currentView = RioView(
            experience = factory.rioClientCommonFactory.eventTracker,
            viewName = screen,
            feature = PageType.AUTH
        )
    }
}
