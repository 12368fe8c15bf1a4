/*
 * Holds process-wide counters and one-second rate windows in atomics, so callers on any thread can
 * count events without locking. Counters only grow. Each RateWindow counts calls and clears itself
 * once more than a second has passed.
 */
package app.metrics

import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicLong

object Metrics {
    val requestCounter = Counter()
    val errorCounter = Counter()
    val retryCounter = Counter()
    val timeoutCounter = Counter()
    val dropCounter = Counter()
    val sentCounter = Counter()
    val shortWindow = RateWindow()
    val longWindow = RateWindow()

    class Counter {
        val count = AtomicLong()

        fun increment() {
            count.incrementAndGet()
        }

        fun get(): Long {
            return count.get()
        }
    }

    class RateWindow {
        val windowCount = AtomicLong()
        val totalCount = AtomicLong()
        val intervalMillis = TimeUnit.SECONDS.toMillis(1)
        /**
         * Uses milliseconds from the monotonic nanoTime clock, so wall-clock changes don't shift
         * the window.
         */
        var windowStartMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime())

        // Resets both counts once the interval has elapsed (re-checked under the lock), then counts this call
        fun record() {
            // The cheap unlocked check comes first; the lock and the repeated check stop two
            // threads that both see expiry from each resetting the window.
            if (TimeUnit.NANOSECONDS.toMillis(System.nanoTime()) - windowStartMillis > intervalMillis) {
                synchronized(this) {
                    if (TimeUnit.NANOSECONDS.toMillis(System.nanoTime()) - windowStartMillis > intervalMillis) {
                        windowCount.set(0)
                        totalCount.set(0)
                        windowStartMillis = TimeUnit.NANOSECONDS.toMillis(System.nanoTime())
                    }
                }
            }
            windowCount.incrementAndGet()
        }
    }

    object Sentinel
}
