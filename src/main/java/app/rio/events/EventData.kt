package app.rio.events

/**
 * The payload of a Rio event; the payload types are declared with the event contracts.
 */
abstract class EventData
