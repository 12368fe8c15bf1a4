/*
 * Handles an activity resume against the shared sessionInfo and sessionId. It starts a session
 * when none exists, and ends and restarts the session when the gap since the last event is longer
 * than the timeout. Otherwise it may count an interruption, and in every case it then stamps the
 * session and logs it.
 */
package app.analytics.facebook

import android.content.Context
import app.observers.ListenerRegistry
import com.facebook.FacebookSdk

class SessionResumeTask(val appContext: Context, val activityName: String, val timestamp: Long) : Runnable {
    override fun run() {
        val lastEventTime = sessionInfo?.lastEventTime
        if (sessionInfo == null) {
            sessionInfo = SessionInfo(timestamp, null)
            SessionLogger.logSessionStart(activityName, sessionId, appContext)
        } else if (lastEventTime != null) {
            // Gap in the same units as timestamp, while the timeout is multiplied by 1000; with 60
            // seconds, a gap of 90000 ends the session, 5000 counts an interruption and 500
            // changes neither.
            val durationSec = timestamp - lastEventTime
            // Falls back to a 60 second session timeout when no settings are available
            if (durationSec > (ListenerRegistry.getSettings(FacebookSdk.getApplicationId())?.sessionTimeoutSeconds ?: 60) * 1000) {
                SessionLogger.logSessionEnd(activityName, sessionInfo, sessionId)
                SessionLogger.logSessionStart(activityName, sessionId, appContext)
                sessionInfo = SessionInfo(timestamp, null)
            } else if (durationSec > 1000L) {
                sessionInfo?.let { it.interruptionCount++ }
            }
        }
        sessionInfo?.lastEventTime = timestamp
        sessionInfo?.logSession()
    }
}
