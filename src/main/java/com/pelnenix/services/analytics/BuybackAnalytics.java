/*
 * Records the buyback flow's events through the tracker from BaseAnalyticsTracker: screen open,
 * interstitial display, barcode scan, book added, send email and success. The open and
 * interstitial events go through trackEventWithSource with the caller's source string, and the
 * others send either a parameter map or null.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.analytics.api.BaseAnalyticsTracker;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class BuybackAnalytics extends BaseAnalyticsTracker {

    private static final String EVT_SCREEN_OPENED = "buyback.main";
    private static final String EVT_INTERSTITIAL_DISPLAYED = "buyback.interstitial";
    private static final String EVT_BARCODE_CLICKED = "buyback.barcode";
    private static final String EVT_BOOK_ADDED = "buyback.book added";
    private static final String EVT_SEND_EMAIL = "buyback.send email";
    private static final String EVT_SUCCESS = "buyback.success";

    private static final String PARAM_ISBN = "ISBN";
    private static final String PARAM_ITEMS_COUNT = "items";

    @Inject
    public BuybackAnalytics(AnalyticsTracker analyticsService) {
        super(analyticsService);
    }

    public void trackInterstitialDisplayed(String origin) {
        trackEventWithSource(EVT_INTERSTITIAL_DISPLAYED, origin);
    }

    public void trackBuybackOpen(String source) {
        trackEventWithSource(EVT_SCREEN_OPENED, source);
    }

    public void trackScanClicked() {
        // Events without parameters pass null instead of an empty map.
        analyticsService.trackEvent(EVT_BARCODE_CLICKED, null);
    }

    public void trackBookAdded(String source, String isbn) {
        Map<String, String> params = new HashMap<>();
        // The source key is written inline, and the ISBN is sent exactly as given.
        params.put("source", source);
        params.put(PARAM_ISBN, isbn);
        analyticsService.trackEvent(EVT_BOOK_ADDED, params);
    }

    public void trackSendEmail(int items) {
        Map<String, String> params = new HashMap<>();
        // The item count is sent as decimal text, e.g. 2 becomes "2".
        params.put(PARAM_ITEMS_COUNT, String.valueOf(items));
        analyticsService.trackEvent(EVT_SEND_EMAIL, params);
    }

    public void trackSuccess() {
        analyticsService.trackEvent(EVT_SUCCESS, null);
    }

}
