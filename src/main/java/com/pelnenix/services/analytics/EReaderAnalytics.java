/*
 * Reports e-reader book activity: a book request keyed by access code, a loaded book keyed by its
 * URL, and a reader starting with its type and source. Each method builds a new map and puts its
 * values without null checks, so a null argument is stored as null. It then makes one trackEvent
 * call on the tracker held by the base class.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.analytics.api.BaseAnalyticsTracker;

import java.util.HashMap;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class EReaderAnalytics  extends BaseAnalyticsTracker {

	private static final String PARAM_BOOK_ACCESS_CODE = "book-access-code";
	private static final String PARAM_EREADER_URL = "ereader-url";
	/**
	 * This key has the same text as HomeScreenAnalytics.PARAM_EREADER_TYPE, so both classes report
	 * the reader type under one key.
	 */
	private static final String PARAM_EREADER_NAME = "eReader type";
	private static final String PARAM_EREADER_SOURCE = "Source";
	private static final String EVT_EREADER_BOOK_REQ = "ereader.Book request";
	private static final String EVT_EREADER_LOADED = "ereader.Book loaded";
	private static final String EVT_EREADER_STARTING = "ereader.starting ereader";

	@Inject
	public EReaderAnalytics(AnalyticsTracker analyticsService) {
		super(analyticsService);
	}

	/**
	 * The access code is sent as given, with no checking or formatting.
	 */
	public void trackEReaderBookRequest(String accessCode){
		HashMap<String, String> map = new HashMap<>();
		map.put(PARAM_BOOK_ACCESS_CODE,accessCode);
		analyticsService.trackEvent(EVT_EREADER_BOOK_REQ, map);
	}

	public void trackEReaderBookLoaded(String url){
		HashMap<String, String> map = new HashMap<>();
		map.put(PARAM_EREADER_URL, url);
		analyticsService.trackEvent(EVT_EREADER_LOADED, map);
	}

	public void trackEReaderBookStarting(String eReaderName, String source){
		HashMap<String, String> map = new HashMap<>();
		map.put(PARAM_EREADER_NAME, eReaderName);
		map.put(PARAM_EREADER_SOURCE, source);
		analyticsService.trackEvent(EVT_EREADER_STARTING, map);
	}

}
