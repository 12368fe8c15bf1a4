/*
 * Placeholder event in which every field has a default: blank type and version, logged-out state,
 * Books view and empty payload. All default instances therefore compare equal.
 */
package app.rio.events

import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.SessionEvent
import models.ViewExperience

data class NoOpEvent(
    override val eventType: String = "",
    override val eventVersion: String = "",
    override val authState: SessionEvent = SessionEvent.LoggedOut(""),
    override val currentView: RioView = RioView(ViewExperience.Books, ""),
    override val eventData: EmptyEventData = EmptyEventData,
) : ClickstreamEvent<EmptyEventData>()
