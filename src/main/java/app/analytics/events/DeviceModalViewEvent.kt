/*
 * Builds the clickstream view event for a device modal, reading session state and the event
 * tracker from the factory's analytics provider and naming the view after the modal.
 */
package app.analytics.events

import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import com.pelnenix.core.rio.api.event_contracts.objects.RioViewBase
import app.rio.events.ViewEvent

class DeviceModalViewEvent(
    eventFactory: DeviceModalEventFactory,
    modalName: String
) : ViewEvent() {
    override val authState = eventFactory.rioClientCommonFactory.tracker
    /**
     * The view data is an empty RioViewBase, so the modal name reaches the event only through
     * currentView.
     */
    override val eventData: ClickstreamViewData = ClickstreamViewData(RioViewBase())
    override val currentView: RioView =
        RioView(
            eventFactory.rioClientCommonFactory.eventTracker,
            modalName
        )
}
