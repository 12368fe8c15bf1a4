/*
 * Purchase event with fixed type and version. Because those are body properties, equality,
 * hashCode and copy consider only auth state, view and payload.
 */
package app.rio.events

import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import com.pelnenix.core.rio.api.event_contracts.RioPurchaseEventData
import models.SessionEvent

data class ClickstreamPurchase(
    override val authState: SessionEvent,
    override val currentView: RioView,
    override val eventData: RioPurchaseEventData,
) : ClickstreamEvent<RioPurchaseEventData>() {
    override val eventType: String = "clickstream_purchase"
    override val eventVersion: String = "3"
}
