/*
 * Field-less singleton payload, used as NoOpEvent's default event data.
 */
package app.rio.events

object EmptyEventData : EventData()
