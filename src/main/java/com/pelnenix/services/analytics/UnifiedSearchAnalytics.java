/*
 * Sends unified-search events from the home screen: the search tab being pressed and voice search
 * being started or used. The tab press is the only method with two steps. It sends its event, then
 * reports the page through a new PageTrackAnalytics wrapper around the same tracker.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.auth.api.UserService;
import com.pelnenix.sdk.analytics.PageTrackAnalytics;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UnifiedSearchAnalytics extends HomeScreenAnalytics {
    private static final String EVT_SEARCH_TAB_PRESSED = "home.Unified Search > tab pressed";
    private static final String EVT_VOICE_SEARCH_CLICKED = "home.Unified Search > voice clicked";
    private static final String EVT_VOICE_SEARCH_RETURNED_RESULT = "home.Unified Search > voice result used";

    protected static final String PARAM_HAS_SEARCH_TERM = "Has Search Term";

    /**
     * Both dependencies go straight to the home-screen base class, which supplies the
     * analyticsService field used below.
     */
    @Inject
    public UnifiedSearchAnalytics(AnalyticsTracker analyticsService, UserService userService) {
        super(analyticsService, userService);
    }

    public void trackSearchTabPressed(String source, String pageName, boolean hasSearchTerm) {
        Map<String, String> params = new HashMap<>();
        params.put("source", source);
        // The flag is sent as the text "true" or "false".
        params.put(PARAM_HAS_SEARCH_TERM, hasSearchTerm ? "true" : "false");
        analyticsService.trackEvent(EVT_SEARCH_TAB_PRESSED, params);
        // This step runs after the event, and a new wrapper is made on every call. It passes an
        // empty string, then pageName, then null to trackPage.
        new PageTrackAnalytics(analyticsService).trackPage("", pageName, null);
    }

    public void trackVoiceSearchCliced() {
        analyticsService.trackEvent(EVT_VOICE_SEARCH_CLICKED, Collections.emptyMap());
    }
    public void trackVoiceSearchUsed(){
        analyticsService.trackEvent(EVT_VOICE_SEARCH_RETURNED_RESULT, Collections.emptyMap());
    }
}
