/*
 * Reports textbook-search events to the inherited analyticsService: the search screen opening, a
 * result being clicked and a promo banner being clicked. Each method sends one fixed event name
 * with an empty map or a new string map. The two search methods also write a debug log line after
 * sending.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.analytics.api.BaseAnalyticsTracker;
import com.pelnenix.sdk.log.Logger;

import java.util.Collections;
import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class SearchBookAnalytics extends BaseAnalyticsTracker {

    /**
     * The search-opened and result-clicked events use different naming styles; tracker-side event
     * matching depends on these exact strings.
     */
    private static final String EVT_SEARCH_BOOKS = "cc.Search";
    private static final String EVT_SEARCH_BOOKS_RESULT_CLICKED = "Search Book Item Clicked";
    private static final String EVT_PROMO_BANNER_CLICKED = "books.search TBS banner clicked";
    private static final String PARAM_SEARCH_TERM = "search_term";
    private static final String PARAM_ISBN13 = "isbn13";
    private static final String ADOBE_PAGE_NAME_SEARCH_BOOKS = "search books";

    private static final String ADOBE_PAGE_TYPE_SEARCH_BOOKS = "search";
    private static final String ADOBE_SEARCH_BOOKS_SUBCATEGORY2 = "tb";

    @Inject
    public SearchBookAnalytics(AnalyticsTracker analyticsService) {
        super(analyticsService);
    }

    public void trackSearchBooksOpened() {
        analyticsService.trackEvent(EVT_SEARCH_BOOKS, Collections.emptyMap());
        Logger.d();
    }

    /**
     * Sends both the ISBN-13 and search-term keys, then logs the same map that was sent.
     */
    public void trackSearchBookItemClicked(String isbn, String searchTerm) {
        HashMap<String, String> params = new HashMap<>();
        params.put(PARAM_ISBN13, isbn);
        params.put(PARAM_SEARCH_TERM, searchTerm);
        analyticsService.trackEvent(EVT_SEARCH_BOOKS_RESULT_CLICKED, params);
        Logger.d("[%s]", params);
    }

    public void trackPromoBannerClicked() {
        analyticsService.trackEvent(EVT_PROMO_BANNER_CLICKED, Collections.emptyMap());
    }

}
