/*
 * Holds one event count and whether persist writes it.
 */
package rating.counter

internal data class CounterData(val count: Int, val isPersistent: Boolean = true)
