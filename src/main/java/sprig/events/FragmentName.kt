/*
 * Gives fragment-name strings their own type, separate from event names.
 */
package sprig.events

@JvmInline
internal value class FragmentName(val name: String)
