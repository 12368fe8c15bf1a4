/*
 * Records the display of a promotional interstitial dialog, taps on its find-book action and its
 * dismissal; each method sends one fixed event name with no parameters.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.BaseAnalytics;
import com.pelnenix.sdk.analytics.AnalyticsService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class BookPromoAnalytics extends BaseAnalytics {

    private static final String EVT_DIALOG_DISPLAYED = "book rush interstitial";
    /**
     * The dismissed and find-book names extend the display event name after a dot.
     */
    private static final String EVT_DIALOG_DISMISSED = "book rush interstitial.dismissed";
    private static final String EVT_FIND_BOOK_CLICKED = "book rush interstitial.find book";

    @Inject
    public BookPromoAnalytics(AnalyticsService analyticsService) {
        super(analyticsService);
    }

    public void trackDialogDisplayed() {
        analyticsService.trackEvent(EVT_DIALOG_DISPLAYED);
    }

    public void trackFindBookClicked() {
        analyticsService.trackEvent(EVT_FIND_BOOK_CLICKED);
    }

    public void tracakDialogDismissed() {
        analyticsService.trackEvent(EVT_DIALOG_DISMISSED);
    }
}
