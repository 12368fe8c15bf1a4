/*
 * Base for component-view events fixing type and version; subclasses supply auth state, view and
 * payload.
 */
package app.rio.events

import com.pelnenix.core.rio.api.event_contracts.ClickstreamComponentViewData

abstract class ComponentViewEvent : ClickstreamEvent<ClickstreamComponentViewData>() {
    override val eventType: String = "clickstream_component_view"
    override val eventVersion: String = "3"
}
