package tracking

import com.pelnenix.analytics.api.AnalyticsTracker
import javax.inject.Inject

/** Tracks a prep feature's use (its name and where it was used) through the program's analytics. */
class FeatureTracker @Inject constructor(private val analyticsTracker: AnalyticsTracker) {
    fun track(feature: String, source: String?) =
        analyticsTracker.trackEvent("prep.feature", mapOf("feature" to feature, "source" to source))
}
