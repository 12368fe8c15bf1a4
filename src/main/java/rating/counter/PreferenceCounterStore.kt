/*
 * Counts named events in memory and mirrors them into SharedPreferences, so counts survive
 * restarts. The map is loaded once at construction from a string set of name##count entries, and
 * each increment or reset rewrites that whole set from the map. getCounters returns a copy of the
 * counts plus a days entry. That entry is measured from a timestamp created on the first
 * getCounters call with none stored, and it is cached in CounterPreferences.timestamp.
 */
package rating.counter

import android.util.Log
import app.rateapp.Counters
import app.rateapp.InAppReviewManager
import java.util.Date
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.TimeUnit
import logging.Logger2

class PreferenceCounterStore(
        private val storage: CounterPreferences,
) : CounterStore {
    private val counters: ConcurrentHashMap<String, CounterData> = ConcurrentHashMap<String, CounterData>().apply {
        putAll(readFromStorage())
    }

    private fun readFromStorage(): Map<String, CounterData> {
        return storage.prefs
                .getStringSet(PERSISTENT_COUNTERS_KEY, null)
                ?.map {
                    // An entry such as clicks##3 becomes clicks with count 3, persistent by
                    // default; an entry without the separator, or with a non-numeric count, throws
                    // here.
                    val (name, count) = it.split(PERSISTENT_COUNTERS_SEPARATOR)
                    name to CounterData(count = count.toInt())
                }
                ?.toMap() ?: mapOf()
    }

    override fun resetCounters() {
        if (InAppReviewManager.logLevel <= Log.DEBUG) {
            Logger2.debug("resetAllCounters")
        }
        // Both the cached and the stored timestamp are cleared, so the next getCounters call
        // starts the days count again from zero.
        storage.timestamp = null
        storage.prefs.edit().remove(TIMESTAMP_KEY).apply()
        counters.clear()
        persist()
    }

    /**
     * Writes only the counters marked as persistent to storage.
     */
    private fun persist() {
        if (InAppReviewManager.logLevel <= Log.DEBUG) {
            Logger2.debug("persist counters")
        }
        val edit = storage.prefs.edit()
        val persistentCounters = counters.filterValues { it.isPersistent }.entries
                .map { entry -> "${entry.key}$PERSISTENT_COUNTERS_SEPARATOR${entry.value.count}" }
        edit.putStringSet(PERSISTENT_COUNTERS_KEY, persistentCounters.toSet()).apply()
    }

    override fun getCounters(): Counters {
        val snapshot = counters.map { it.key to it.value.count }.toMap().toMutableMap()
        val timeStamp: Long = storage.timestamp ?: storage.prefs.getLong(TIMESTAMP_KEY, -1L).let { firstStamp ->
            when (firstStamp) {
                // Initialise the timestamp if none has been stored yet
                -1L -> System.currentTimeMillis().also {
                    storage.timestamp = it
                    storage.prefs.edit().putLong(TIMESTAMP_KEY, it).apply()
                }
                // Read the timestamp from storage
                else -> firstStamp.also { storage.timestamp = it }
            }
        }
        // toDays truncates, so a timestamp 36 hours old gives 1; this entry replaces any counter
        // that is also named days.
        snapshot[DAYS_KEY] = TimeUnit.MILLISECONDS.toDays(Date(System.currentTimeMillis()).time - Date(timeStamp).time).toInt()
        return Counters(snapshot)
    }

    override fun increment(name: String) {
        val count = counters[name]?.count ?: 0
        val newCount = count + 1
        if (InAppReviewManager.logLevel <= Log.DEBUG) {
            Logger2.debug("count: name [$name], isPersistent [true], newCount [$newCount]")
        }
        // A new entry takes the default isPersistent = true, so every incremented counter is
        // written by persist.
        counters[name] = CounterData(newCount)
        persist()
    }

    companion object {
        const val DAYS_KEY = "days"
        const val TIMESTAMP_KEY = "timestamp"
        const val PERSISTENT_COUNTERS_KEY = "persistent_counters"
        const val PERSISTENT_COUNTERS_SEPARATOR = "##"
    }
}
