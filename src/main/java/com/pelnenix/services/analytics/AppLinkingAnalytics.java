/*
 * Logs one analytics event for an open-app button click through the AnalyticsService held by the
 * base class, passing the target app name, the deeplink and the source location as parameters.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.a_2;
import com.pelnenix.sdk.analytics.AnalyticsService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AppLinkingAnalytics extends a_2 {

    protected static final String PARAM_TARGET_APP_NAME = "targetAppName";
    protected static final String PARAM_DEEPLINK = "deeplink";
    private static final String EVT_OPEN_PELNENIX_APP_BUTTON_CLICK = ".openPelnenixApp Button Click";

    @Inject
    public AppLinkingAnalytics(AnalyticsService analytics) {
        super(analytics);
    }

    public void trackOpenAppLink(String prefix, String targetAppName, String deeplink, String location) {
        Map<String, String> eventParams = new HashMap<String, String>();
        eventParams.put(PARAM_TARGET_APP_NAME, targetAppName);
        eventParams.put(PARAM_DEEPLINK, deeplink);
        eventParams.put("source", location);
        // The event name is the caller's prefix plus the fixed suffix, so prefix "home" yields
        // "home.openPelnenixApp Button Click".
        analyticsService.logEvent(prefix + EVT_OPEN_PELNENIX_APP_BUTTON_CLICK, eventParams);
    }
}
