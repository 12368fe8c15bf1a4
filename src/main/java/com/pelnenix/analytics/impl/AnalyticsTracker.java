package com.pelnenix.analytics.impl;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

/**
 * The older push pipeline's analytics: a notification tap becomes an event of the app's tracker.
 */
public class AnalyticsTracker {
    private final com.pelnenix.analytics.api.AnalyticsTracker tracker;

    @Inject
    public AnalyticsTracker(com.pelnenix.analytics.api.AnalyticsTracker tracker) {
        this.tracker = tracker;
    }

    public void trackNotificationTap(String body, String source) {
        Map<String, Object> params = new HashMap<>();
        params.put("body", body);
        params.put("source", source);
        tracker.trackEvent("notification_tap", params);
    }
}
