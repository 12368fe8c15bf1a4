/*
 * Sends two app-linking events through the tracker held by BaseAnalyticsTracker. Each builds a
 * fresh map of its string arguments under fixed keys, with source under the shared PARAM_SOURCE
 * key. The class holds no state, so the calls may come in any order.
 */
package com.pelnenix.sdk.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.analytics.api.BaseAnalyticsTracker;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Links from this app to the maker's other apps: an installed app opened, or a link followed to
 * an app (its launcher, or its store page).
 */
public class AppLinkingAnalytics extends BaseAnalyticsTracker {

    private static final String EVT_APP_OPENED = "appLinking.app opened";
    private static final String EVT_APP_LINK_CLICKED = "appLinking.link clicked";

    @Inject
    public AppLinkingAnalytics(AnalyticsTracker analyticsService) {
        super(analyticsService);
    }

    /**
     * Names the target app by both its name and its id.
     */
    public void trackAppOpened(String currentApp, String targetAppName, String targetAppId, String source) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("currentApp", currentApp);
        params.put("targetAppName", targetAppName);
        params.put("targetAppId", targetAppId);
        params.put(PARAM_SOURCE, source);
        analyticsService.trackEvent(EVT_APP_OPENED, params);
    }

    /**
     * Names no target app by id; target and location go out as the caller gives them.
     */
    public void trackAppLinkClicked(String currentApp, String source, String target, String location) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("currentApp", currentApp);
        params.put(PARAM_SOURCE, source);
        params.put("target", target);
        params.put("location", location);
        analyticsService.trackEvent(EVT_APP_LINK_CLICKED, params);
    }
}
