/*
 * Sends a pull-to-refresh analytics event through the tracker service passed to the superclass,
 * with a fixed event name and, where given, the screen name as a parameter.
 */
package com.pelnenix.common.reporting;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.analytics.api.BaseAnalyticsTracker;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class GeneralReporter extends BaseAnalyticsTracker {

    private static final String PULL_TO_REFRESH_EVENT_NAME = "Pull to refresh";

    @Inject
    public GeneralReporter(AnalyticsTracker analyticsService) {
        super(analyticsService);
    }

    public void reportPullToRefresh(String screenName) {
        Map<String, String> params = new HashMap<>();
        // A null screen name sends the event with an empty map rather than a null source entry.
        if (screenName != null) {
            params.put("source", screenName);
        }
        // analyticsService is inherited from BaseAnalyticsTracker.
        analyticsService.trackEvent(PULL_TO_REFRESH_EVENT_NAME, params);
    }
}
