package rating.counter

import app.rateapp.Counters

/**
 * Counts are keyed by event name, and each snapshot also carries the derived days entry.
 */
interface CounterStore {
    /**
     * Increment the count of an event.
     */
    fun increment(name: String)

    /**
     * Reset all counters to zero.
     */
    fun resetCounters()

    /**
     * Take a snapshot of the current counts. The snapshot includes a `days` count: the number
     * of days since the timestamp was first recorded or since the last reset.
     */
    fun getCounters(): Counters
}
