/*
 * Sends textbook-solution search events: the search opening, a solution being picked and the promo
 * banner being clicked. The solution click carries the book's isbn. One flag picks which of two
 * event names that click is recorded under.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.analytics.api.BaseAnalyticsTracker;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SearchSolutionsAnalytics extends BaseAnalyticsTracker {
    private static final String EVT_SOLUTION_SEARCH_OPENED = "tbs.Solution search opened";
    private static final String EVT_RECENT_SOLUTION_CLICKED = "tbs.Search > Recent solution clicked";
    private static final String EVT_SOLUTION_CLICKED = "tbs.Search > Search Result click";
    private static final String EVT_PROMO_BANNER_CLICKED = "tbs.search QNA banner clicked";

    private static final String PARAM_ISBN = "isbn";

    @Inject
    public SearchSolutionsAnalytics(AnalyticsTracker analyticsService) {
        super(analyticsService);
    }

    public void trackSearchOpened() {
        analyticsService.trackEvent(EVT_SOLUTION_SEARCH_OPENED, Collections.emptyMap());
    }

    public void trackSolutionClicked(String isbn13, boolean isFromRecent) {
        Map<String, String> params = new HashMap<>();
        params.put(PARAM_ISBN, isbn13);
        // The flag changes only the event name; the isbn parameter is the same in both cases. For
        // example, true records the recent-solution event and false records the search-result
        // event.
        String event = isFromRecent ? EVT_RECENT_SOLUTION_CLICKED : EVT_SOLUTION_CLICKED;

        analyticsService.trackEvent(event, params);
    }

    public void trackPromoBannerClicked() {
        analyticsService.trackEvent(EVT_PROMO_BANNER_CLICKED, Collections.emptyMap());
    }
}
