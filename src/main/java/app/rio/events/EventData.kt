package app.rio.events

/**
 * Sealed, so every payload type is declared in this package and module.
 */
sealed class EventData
