/*
 * Sends content-review feedback events to the analytics service inherited from the base class.
 * Posting a positive or negative review sends a parameter map built from the entity type, review
 * id, content id and rating count. The attempt, form-seen and cancel events send either the
 * caller's map or none. Each public method builds any map it needs fresh and makes one trackEvent
 * call, so calls share no state beyond the injected service.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.contentfeedback.Enums;
import com.pelnenix.sdk.analytics.BaseAnalytics;
import com.pelnenix.sdk.analytics.AnalyticsService;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class ContentFeedbackAnalytics extends BaseAnalytics {

	private static final String EVT_CONTENT_REVIEW_NEGATIVE_ATTEMPT = "content review > negative attempt";
	private static final String EVT_CONTENT_REVIEW_FEEDBACK_FORM_SEEN = "content review > feedback form seen";
	private static final String EVT_CONTENT_REVIEW_FEEDBACK_FORM_CANCEL = "content review > feedback form > tapped cancel";
	private static final String EVT_POSITIVE_FEEDBACK_POSTED = "content review > positive review";
	private static final String EVT_NEGATIVE_FEEDBACK_POSTED = "content review > negative review";

	/**
	 * Parameter keys. The content id goes under either the solution key or the answer key, never
	 * both, depending on the entity type.
	 */
	private static final String PARAM_REVIEW_ID = "reviewID";
	private static final String PARAM_SOLUTION_ID = "solutionID";
	private static final String PARAM_ANSWER_ID = "answerID";
	private static final String PARAM_RATING_COUNT = "ratingCount";
	private static final String PARAM_REASON_ID = "reasonID";
	private static final String PARAM_HAS_COMMENT = "hasComment";

	@Inject
	public ContentFeedbackAnalytics(AnalyticsService analyticsService) {
		super(analyticsService);
	}

	/**
	 * Caller parameters are merged last with putAll, so a caller key such as "source" or
	 * "reviewID" replaces the value computed here. A null map is skipped.
	 */
	public void trackPostiveFeedbackPosted(Enums.EntityType entityType, String reviewId, String contentRentalId, int ratingCount,
	                                       Map<String, String> parameters) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("source", entityType.getStrValue());
		map.put(PARAM_REVIEW_ID, reviewId);
		// Example: for entity type Solution and content id "s1", this puts solutionID=s1. Any
		// other entity type puts answerID=s1 instead.
		map.put((entityType.equals(Enums.EntityType.Solution) ? PARAM_SOLUTION_ID : PARAM_ANSWER_ID), contentRentalId);
		// The rating count is sent as decimal text, so 4 becomes "4".
		map.put(PARAM_RATING_COUNT, String.valueOf(ratingCount));
		if (parameters != null) {
			map.putAll(parameters);
		}
		analyticsService.trackEvent(EVT_POSITIVE_FEEDBACK_POSTED, map);
	}

	public void trackNegativeFeedbackPosted(Enums.EntityType entityType, String reviewId, String contentRentalId, int ratingCount, String reasonID,
	                                        boolean hasComment, Map<String, String> parameters) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("source", entityType.getStrValue());
		map.put(PARAM_REVIEW_ID, reviewId);
		map.put((entityType.equals(Enums.EntityType.Solution) ? PARAM_SOLUTION_ID : PARAM_ANSWER_ID), contentRentalId);
		map.put(PARAM_RATING_COUNT, String.valueOf(ratingCount));
		// String.valueOf returns a non-null String unchanged. A null reasonID is sent as the text
		// "null" rather than as a null value.
		map.put(PARAM_REASON_ID, String.valueOf(reasonID));
		// Sent as "true" or "false".
		map.put(PARAM_HAS_COMMENT, String.valueOf(hasComment));
		if (parameters != null) {
			map.putAll(parameters);
		}
		analyticsService.trackEvent(EVT_NEGATIVE_FEEDBACK_POSTED, map);
	}

	/**
	 * Builds the same four base parameters as the public post methods, but takes the event name as
	 * an argument and merges no caller parameters.
	 */
	private void trackFeedbackPostedImpl(String event, Enums.EntityType entityType, String reviewId, String contentRentalId, int ratingCount) {
		Map<String, String> map = new HashMap<String, String>();
		map.put("source", entityType.getStrValue());
		map.put(PARAM_REVIEW_ID, reviewId);
		map.put((entityType.equals(Enums.EntityType.Solution) ? PARAM_SOLUTION_ID : PARAM_ANSWER_ID), contentRentalId);
		map.put(PARAM_RATING_COUNT, String.valueOf(ratingCount));
		analyticsService.trackEvent(event, map);
	}

	/**
	 * Both branches pass the caller's map through as is, so a null argument sends the event with
	 * no parameter map.
	 */
	public void trackUserTapNegativeFeedback(Map<String, String> parameters) {
		if (parameters != null) {
			analyticsService.trackEvent(EVT_CONTENT_REVIEW_NEGATIVE_ATTEMPT, parameters);
		} else {
			analyticsService.trackEvent(EVT_CONTENT_REVIEW_NEGATIVE_ATTEMPT, null);
		}
	}

	/**
	 * The form-seen and cancel events carry no parameters and pass null as the map.
	 */
	public void trackUserSeenFeedbackForm() {
		analyticsService.trackEvent(EVT_CONTENT_REVIEW_FEEDBACK_FORM_SEEN, null);
	}

	public void trackUserCanceledNegativeFeedback() {
		analyticsService.trackEvent(EVT_CONTENT_REVIEW_FEEDBACK_FORM_CANCEL, null);
	}

}
