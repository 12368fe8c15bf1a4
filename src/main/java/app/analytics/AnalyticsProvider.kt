package app.analytics

import models.SessionEvent2
import models.ViewExperience

interface AnalyticsProvider {
    val tracker: SessionEvent2
    val eventTracker: ViewExperience
    /**
     * Returns the logged-out tracker variant selected by the given name.
     */
    fun getTrackerFor(name: String): SessionEvent2.LoggedOut
}
