package analytics

import android.os.SystemClock
import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject

/** Sends the video player's events to the app's analytics, and counts the time watched between a play and a pause. */
class VideosAnalyticsHandler @Inject constructor(private val analytics: AnalyticsTracker) {
    private var watchedMillis = 0L
    private var playingSince: Long? = null

    fun track(event: VideoAnalyticsEvent) {
        when (event) {
            is VideoAnalyticsEvent.PlayEvent -> if (playingSince == null) playingSince = SystemClock.elapsedRealtime()
            is VideoAnalyticsEvent.PauseEvent -> stopWatching()
            else -> {}
        }
        analytics.trackEvent(event.name, event.params)
    }

    /** The seconds watched so far. */
    fun watchedSeconds(): Int =
        ((watchedMillis + (playingSince?.let { SystemClock.elapsedRealtime() - it } ?: 0L)) / 1000).toInt()

    private fun stopWatching() {
        playingSince?.let { watchedMillis += SystemClock.elapsedRealtime() - it }
        playingSince = null
    }
}
