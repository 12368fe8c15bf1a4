/*
 * Reports two taps on the My Orders screen, FAQ and app store. Each is sent as a single trackEvent
 * call with a null parameter map, and the class keeps no state of its own.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.analytics.api.BaseAnalyticsTracker;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class MyOrdersAnalytics extends BaseAnalyticsTracker {

	/**
	 * Event names sent as is with no parameters.
	 */
	private static final String ENT_FAQ_TAPPED = "My Orders Screen > FAQ tapped";
	private static final String ENT_APP_STORE_TAPPED = "My Orders Screen > App Store tapped";

	@Inject
	public MyOrdersAnalytics(AnalyticsTracker analyticsService) {
		super(analyticsService);
	}

	public void trackFAQTapped() {
		analyticsService.trackEvent(ENT_FAQ_TAPPED, null);
	}

	public void trackAppStoreTapped() {
		analyticsService.trackEvent(ENT_APP_STORE_TAPPED, null);
	}

}
