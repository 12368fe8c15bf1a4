/*
 * Review condition that accepts any counters, so only the other checks decide whether the prompt
 * shows.
 */
package app.rateapp

object AlwaysTrueCondition : (Counters) -> Boolean {
    override fun invoke(counters: Counters): Boolean = true
}
