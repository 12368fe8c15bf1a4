package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.BaseAnalytics;
import com.pelnenix.sdk.analytics.AnalyticsService;

import javax.inject.Inject;
import javax.inject.Singleton;

/**
 * Both events are sent with null parameters, so they carry only their names.
 */
@Singleton
public class MyOrdersAnalytics extends BaseAnalytics {

	private static final String ENT_FAQ_TAPPED = "My Orders Screen > FAQ tapped";
	private static final String ENT_APP_STORE_TAPPED = "My Orders Screen > App Store tapped";

	@Inject
	protected MyOrdersAnalytics(AnalyticsService analyticsService) {
		super(analyticsService);
	}

	public void trackFAQTapped() {
		analyticsService.trackEvent(ENT_FAQ_TAPPED, null);
	}

	public void trackAppStoreTapped() {
		analyticsService.trackEvent(ENT_APP_STORE_TAPPED, null);
	}

}
