/*
 * Records that a contest was displayed, sending where it was shown from under the "source" key
 * when a source is given.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.BaseAnalytics;
import com.pelnenix.sdk.analytics.AnalyticsService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;

public class ContestAnalytics extends BaseAnalytics {

	private final static String EVT_CONTEST_DISPLAY = "Contest.display";

	@Inject
	protected ContestAnalytics(AnalyticsService analyticsService) {
		super(analyticsService);
	}

	public void trackContestDisplayed(String source) {
		Map<String, String> params = new HashMap<>();
		// A null source leaves the map empty instead of storing a null value, and the event is
		// still sent.
		if (source != null) {
			params.put("source",source);
		}
		analyticsService.trackEvent(EVT_CONTEST_DISPLAY, params);
	}
}
