/*
 * Records that an activity was paused by stamping the shared sessionInfo with the timestamp. When
 * no activity is still referenced, it schedules a SessionTimeoutTask on the shared executor. It
 * also logs the time spent on the view in whole seconds.
 */
package app.analytics.facebook

import android.os.Bundle
import app.observers.ListenerRegistry
import com.facebook.FacebookSdk
import events.EventLogger
import java.util.concurrent.TimeUnit

class ViewTimeLogTask(val timestamp: Long, val activityName: String) : Runnable {
    override fun run() {
        if (sessionInfo == null) {
            sessionInfo = SessionInfo(timestamp, null)
        }
        with(sessionInfo) {
            this?.lastEventTime = timestamp
        }

        // A timeout is armed only once the reference count has dropped to zero or below; while
        // other activities remain, none is scheduled.
        if (activityReferenceCount.get() <= 0) {
            val timeoutTask = SessionTimeoutTask(timestamp, activityName)
            synchronized(lock) {
                // Falls back to a 60 second session timeout when no settings are available
                scheduledFuture = scheduledExecutor.schedule(
                    timeoutTask,
                    (ListenerRegistry.getSettings(FacebookSdk.getApplicationId())?.sessionTimeoutSeconds ?: 60).toLong(),
                    TimeUnit.SECONDS
                )
            }
        }

        // Whole seconds since sessionStartTime, e.g. a start of 10000 and a timestamp of 25500
        // give 15; a start of 0 or less gives 0, which skips the event below.
        val timeSpent = if (sessionStartTime > 0) (timestamp - sessionStartTime) / 1000 else 0L
        val applicationContext = FacebookSdk.getApplicationContext()
        val settings = ListenerRegistry.querySettings(FacebookSdk.getApplicationId(), false)
        if (settings != null && settings.timeSpentLoggingEnabled && timeSpent > 0) {
            EventLogger(applicationContext).logEvent("fb_aa_time_spent_on_view", timeSpent, Bundle(1).apply {
                putCharSequence("fb_aa_time_spent_view_name", activityName)
            })
        }
        sessionInfo?.logSession()
    }
}
