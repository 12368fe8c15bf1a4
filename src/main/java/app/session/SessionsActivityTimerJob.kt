package app.session

import kotlin.jvm.internal.Ref

/**
 * Activity timer job
 */
internal class SessionsActivityTimerJob(private val capturedRef: Ref.BooleanRef) {

    suspend operator fun invoke() {
        // The mutex makes the read and update of the last firing time atomic, so overlapping timer
        // runs fire once per window.
        EvreRenSdk.timerMutex.lock()
        try {
            val now = System.currentTimeMillis()
            // Fires once at least 95% of the 5 minute interval has passed since the last firing
            capturedRef.element = (now - EvreRenSdk.lastActivityTimerFired >= 300000L * 0.95)
            // Flag to fire the timer for all sessions
            if (capturedRef.element) {
                EvreRenSdk.lastActivityTimerFired = now
            }
        } finally {
            EvreRenSdk.timerMutex.unlock()
        }
    }
}
