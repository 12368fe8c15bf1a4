package app.rio.events

/**
 * Fixes the type and schema version 3 for all view events.
 */
abstract class ViewEvent : ClickstreamEvent<ClickstreamViewData>() {
    override val eventType: String = "clickstream_view"
    override val eventVersion: String = "3"
}
