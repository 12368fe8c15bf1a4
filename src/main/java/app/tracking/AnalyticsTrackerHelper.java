package app.tracking;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.iap.impl.analytics.SubscriptionAnalytics;

import java.util.HashMap;
import java.util.Map;

/**
 * Updates the subscription super properties: the user account type, under its current and its
 * legacy key, always with the same value.
 */
public final class AnalyticsTrackerHelper {
    private AnalyticsTrackerHelper() {
    }

    /**
     * Unknown while the subscription status is not known; else Subscription or Non subscriber.
     */
    public static void update(AnalyticsTracker tracker, boolean statusKnown, boolean isSubscriber) {
        String accountType = !statusKnown ? SubscriptionAnalytics.PARAM_VAL_UNKNOWN
                : isSubscriber ? SubscriptionAnalytics.PARAM_VAL_SUBSCRIBER
                : SubscriptionAnalytics.PARAM_VAL_NON_SUBSCRIBER;
        Map<String, String> properties = new HashMap<>();
        properties.put(SubscriptionAnalytics.PARAM_KEY_USER_ACCT_TYPE, accountType);
        properties.put(SubscriptionAnalytics.PARAM_KEY_LEGACY_USER_ACCT_TYPE, accountType);
        tracker.setUserProperties(properties);
    }
}
