/*
 * Base for interaction events fixing type and version; subclasses supply auth state, view and
 * payload.
 */
package app.rio.events

import com.pelnenix.core.rio.api.event_contracts.ClickstreamInteractionData

abstract class InteractionEvent : ClickstreamEvent<ClickstreamInteractionData>() {
    override val eventType: String = "clickstream_interaction"
    override val eventVersion: String = "3"
}
