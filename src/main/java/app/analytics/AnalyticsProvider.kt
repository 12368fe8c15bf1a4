/*
 * Supplies session and view-experience trackers, plus a logged-out tracker per name.
 */
package app.analytics

import models.SessionEvent
import models.ViewExperience

interface AnalyticsProvider {
    val tracker: SessionEvent
    val eventTracker: ViewExperience
    fun getTrackerFor(name: String): SessionEvent.LoggedOut
}
