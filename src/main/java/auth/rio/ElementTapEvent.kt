/*
 * Builds a tap event from an OpenAction auth event, copying its action name and title into the
 * element and its view name into the view. The page comes from the caller and may be null, in
 * which case the view has no feature. AuthRioTracker passes the PageType whose toString() equals
 * the event's detail, or null when detail is null or matches none.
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

class ElementTapEvent(
    factory: AuthRioEventFactory,
    event: AuthEvent.OpenAction,
    page: PageType?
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
                        name = event.actionName,
                        type = if (event.enabled) {
                            ElementType.BUTTON
                        } else {
                            ElementType.LINK
                        },
                        text = event.actionTitle
                    ),
                    type = InteractionType.TAP
                )
            )
        currentView = RioView(
            experience = factory.rioClientCommonFactory.eventTracker,
            viewName = event.viewName,
            feature = page
        )
    }
}
