package com.pelnenix.sdk.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * The older screens' page views: each names its module and page, which become the tracker's screen name and a
 * "pageview" event with the page's parameters.
 */
@Singleton
public class PageTrackAnalytics {
    private final AnalyticsTracker analyticsTracker;

    @Inject
    public PageTrackAnalytics(AnalyticsTracker analyticsTracker) {
        this.analyticsTracker = analyticsTracker;
    }

    public void trackPage(String moduleName, String pageName, Map<String, String> parameters) {
        Map<String, Object> params = parameters == null ? new HashMap<>() : new HashMap<>(parameters);
        params.put("module", moduleName);
        params.put("page", pageName);
        analyticsTracker.setScreenName(pageName);
        analyticsTracker.trackEvent("pageview", params);
    }

    /** A page view with its properties (the older question page's question id), as one comma-separated parameter. */
    public void trackPageView(String moduleName, String pageName, java.util.List<String> properties) {
        Map<String, String> parameters = new HashMap<>();
        parameters.put("properties", android.text.TextUtils.join(",", properties));
        trackPage(moduleName, pageName, parameters);
    }
}
