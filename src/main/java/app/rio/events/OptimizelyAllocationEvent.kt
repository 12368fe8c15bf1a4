/*
 * Allocation event in which only auth state and payload vary. The view is fixed to Study with a
 * blank name, and type and version are fixed body properties left out of data-class equality.
 */
package app.rio.events

import com.pelnenix.core.rio.api.event_contracts.OptimizelyAllocationEventData
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.SessionEvent
import models.ViewExperience

data class OptimizelyAllocationEvent(
    override val authState: SessionEvent,
    override val eventData: OptimizelyAllocationEventData,
) : ClickstreamEvent<OptimizelyAllocationEventData>() {
    override val eventType: String = "optimizely_allocation"
    override val currentView: RioView = RioView(ViewExperience.Study, "")
    override val eventVersion: String = "3"
}
