/*
 * Builds one tap interaction event for the my-devices screens. The factory's analytics provider
 * supplies the session state and the experience, the chosen InteractionAction supplies the button
 * text, and the caller's screen name becomes the view name. All three properties are set when the
 * object is constructed.
 */
package com.pelnenix.contentaccess.impl.devicemanagement.mydevices

import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioElement
import com.pelnenix.core.rio.api.event_contracts.objects.RioInteractionData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import app.rio.events.InteractionEvent
import models.SessionEvent
import models.ElementType
import models.InteractionType
import models.PageType

class MyDevicesInteraction(
    factory: MyDevicesInteractionFactory,
    action: MyDevicesInteractionFactory.InteractionAction,
    screenName: String
) : InteractionEvent() {

    override val authState: SessionEvent = factory.rioClientCommonFactory.tracker

    /**
     * The element type is always BUTTON and the interaction type is always TAP, so only the text
     * changes with the action.
     */
    override val eventData: ClickstreamInteractionData =
        ClickstreamInteractionData(
            interactionData = RioInteractionData(
                element = RioElement(
                    name = "",
                    type = ElementType.BUTTON,
                    text = action.label
                ),
                type = InteractionType.TAP
            )
        )

    /**
     * The feature is always MY_ACCOUNT, whatever screen name is passed.
     */
    override val currentView: RioView = RioView(
        experience = factory.rioClientCommonFactory.eventTracker,
        viewName = screenName,
        feature = PageType.MY_ACCOUNT
    )
}
