package analytics

import com.pelnenix.analytics.api.AnalyticsTracker

object AnalyticsHelper {
    /**
     * Records whether the user is signed in and has a subscription as analytics user properties,
     * in the words the Branch attributes use.
     */
    fun trackSubscriptionState(
        analyticsService: AnalyticsTracker,
        isLoggedIn: Boolean,
        accountHasAccess: Boolean
    ) {
        analyticsService.setUserProperties(
            mapOf(
                "Auth_Status" to if (isLoggedIn) "Signed In" else "Anonymous",
                "Subscription Status" to if (accountHasAccess) "Subscription" else "Non subscriber"
            )
        )
    }
}
