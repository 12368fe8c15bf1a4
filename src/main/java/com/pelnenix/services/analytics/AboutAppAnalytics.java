/*
 * Sends one fixed analytics event per user action on the about screen through the AnalyticsService
 * held by BaseAnalytics. Each track method takes no arguments and passes only the event name.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.BaseAnalytics;
import com.pelnenix.sdk.analytics.AnalyticsService;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class AboutAppAnalytics extends BaseAnalytics {

    /**
     * The sub-event names reuse this screen name, followed by " > " and the action.
     */
    private static final String EVT_ABOUT_MENU_OPENED = "About this app";
    private static final String EVT_SEND_FEEDBACK_CLICKED = "About this app > Feedback Clicked";
    private static final String EVT_LICENSE_CLICKED = "About this app > License Clicked";
    private static final String EVT_PLAY_PELNENIX_VIDEO_CLICKED = "About this app > Pelnenix Video Clicked";

    @Inject
    public AboutAppAnalytics(AnalyticsService analytics) {
        super(analytics);
    }

    public void trackAboutAppOpened() {
        analyticsService.trackEvent(EVT_ABOUT_MENU_OPENED);
    }

    public void trackLicenseClicked() {
        analyticsService.trackEvent(EVT_LICENSE_CLICKED);
    }

    public void trackSendFeedbackClicked() {
        analyticsService.trackEvent(EVT_SEND_FEEDBACK_CLICKED);
    }

    public void trackPlayPelnenixVideoClicked() {
        analyticsService.trackEvent(EVT_PLAY_PELNENIX_VIDEO_CLICKED);
    }
}
