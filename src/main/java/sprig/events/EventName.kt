/*
 * Gives event-name strings their own type, separate from fragment names.
 */
package sprig.events

@JvmInline
internal value class EventName(val name: String)
