package app.analytics

import models.SessionEvent2
import models.ViewExperience

interface AnalyticsProvider {
    fun getTracker(): SessionEvent2
    fun getEventTracker(): ViewExperience
    /**
     * Returns the logged-out tracker variant selected by the given name.
     */
    fun getTrackerFor(name: String): SessionEvent2.LoggedOut
}
