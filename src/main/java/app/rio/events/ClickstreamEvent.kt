/*
 * Sealed base for clickstream events, typed by payload; out-variance lets any event be handled as
 * ClickstreamEvent<EventData>. Subclasses must give type, version, auth state, current view and
 * payload, while the other fields default to null. noOp is a shared NoOpEvent.
 */
package app.rio.events

import com.pelnenix.core.rio.api.event_contracts.objects.RioExperiment
import com.pelnenix.core.rio.api.event_contracts.objects.RioView
import models.ReferralType
import models.SessionEvent

sealed class ClickstreamEvent<out T : EventData> {
    abstract val eventType: String
    abstract val eventVersion: String
    abstract val authState: SessionEvent
    abstract val currentView: RioView
    open val previousView: RioView? = null
    open val appReferralType: ReferralType? = null
    open val appReferralUrl: String? = null
    open val experiments: List<RioExperiment>? = null

    abstract val eventData: T

    companion object {
        val noOp: ClickstreamEvent<EmptyEventData> = NoOpEvent()
    }
}
