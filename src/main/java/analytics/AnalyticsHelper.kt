package analytics

import app.tracking.AnalyticsTrackerHelper
import com.pelnenix.analytics.api.AnalyticsTracker

object AnalyticsHelper {
    /**
     * Records the user account type as the analytics user property (user_account_type and its
     * legacy key), as SprigManagerImpl works it out: Unknown when signed out, else Subscription or
     * Non subscriber.
     */
    fun trackSubscriptionState(
        analyticsService: AnalyticsTracker,
        isLoggedIn: Boolean,
        accountHasAccess: Boolean
    ) {
        AnalyticsTrackerHelper.update(analyticsService, isLoggedIn, accountHasAccess)
    }
}
