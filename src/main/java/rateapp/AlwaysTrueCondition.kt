/*
 * Condition that accepts any counters, so it always passes.
 */
package rateapp

import app.rateapp.Counters

object AlwaysTrueCondition : (Counters) -> Boolean {
    override operator fun invoke(counters: Counters) = true
}
