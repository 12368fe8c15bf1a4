/*
 * Accepts clickstream events of any event-data type for registration.
 */
package app.analytics

import app.rio.events.ClickstreamEvent
import app.rio.events.EventData

interface AnalyticsRegistrar {
    fun register(event: ClickstreamEvent<out EventData>)
}
