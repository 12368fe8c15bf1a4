package app.rio.events

/**
 * Fixes the type and schema version 3 for all interaction events.
 */
abstract class InteractionEvent : ClickstreamEvent<ClickstreamInteractionData>() {
    override val eventType: String = "clickstream_interaction"
    override val eventVersion: String = "3"
}
