/*
 * Base for view events fixing type and version; subclasses supply auth state, view and payload.
 */
package app.rio.events

import com.pelnenix.core.rio.api.event_contracts.ClickstreamViewData

abstract class ViewEvent : ClickstreamEvent<ClickstreamViewData>() {
    override val eventType: String = "clickstream_view"
    override val eventVersion: String = "3"
}
