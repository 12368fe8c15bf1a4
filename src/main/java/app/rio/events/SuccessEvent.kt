package app.rio.events

/**
 * Fixes the type and schema version 3 for all success events.
 */
abstract class SuccessEvent : ClickstreamEvent<ClickstreamSuccessData>() {
    override val eventType: String = "clickstream_success"
    override val eventVersion: String = "3"
}
