/*
 * Base for success events fixing type and version; subclasses supply auth state, view and payload.
 */
package app.rio.events

import com.pelnenix.core.rio.api.event_contracts.ClickstreamSuccessData

abstract class SuccessEvent : ClickstreamEvent<ClickstreamSuccessData>() {
    override val eventType: String = "clickstream_success"
    override val eventVersion: String = "3"
}
