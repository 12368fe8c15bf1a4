/*
 * Turns JSON log requests and fixed checkout events (order confirmation, session expiry and
 * my-orders selection) into analytics events. Every path ends in trackKermitEvent, which logs the
 * map, adds a session_id read through CookieUtils and sends the event, so every event sent from
 * here carries a session id. trackKermitLogRequest reports whether the JSON was accepted and sent.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;
import com.pelnenix.analytics.api.BaseAnalyticsTracker;
import com.pelnenix.sdk.log.Logger;
import com.pelnenix.utils.CookieUtils;

import java.util.HashMap;
import java.util.Iterator;

import javax.inject.Inject;
import javax.inject.Singleton;

import org.json.JSONException;
import org.json.JSONObject;

@Singleton
public class KermitAppAnalytics extends BaseAnalyticsTracker {

	public static final String LOG_PARAM_CART_COUNT = "cart_total";
	public static final String EVT_MY_ORDER_CLICKED = "cc.My Order screen";
	public static final String EVT_ORDER_CONFIRM = "cc.Order confirm screen";
	private static final String EVT_ORDER_CONFIRMED_ADJUST = "orderConfirmed";
	private static final String EVT_REDIRECT_TO_LOGIN_PAGE = "kermit.Redirect to login page";
	private static final String EVT_PAGE_LOAD_ERROR = "kermit.Failed to load page";
	private static final String EVT_REDIRECT_TO_HOME_PAGE = "kermit.Redirect to home page";

	public static final String KEY_PAGE_ORIGINATOR = "originator";
	private static final String EVT_CHECKOUT_SESSION_EXPIRED = "cc.Checkout session expired";
	private static final String KEY_URL = "url";

	/**
	 * Keys read from incoming JSON requests. The event type is also copied into the map that is
	 * sent.
	 */
	public static final String KEY_EVENT_NAME = "eventName";
	public static final String KEY_EVENT_TYPE = "eventType";
	public static final String KEY_EVENT_PARAMS = "params";
	private static final String KEY_SOCKET_READY_TIMEOUT = "socketReadyTimeout";
	private static final String KEY_APP_INITIATED_TIMEOUT = "appInitiatedTimeout";

	@Inject
	public KermitAppAnalytics(AnalyticsTracker analyticsService) {
		super(analyticsService);
	}

	/**
	 * Returns false without tracking when json is null or lacks eventName or eventType. Example:
	 * {"eventName":"x","eventType":"click","params":{"a":"b"}} sends event x with eventType=click,
	 * a=b and session_id.
	 */
	public boolean trackKermitLogRequest(JSONObject json) {
		if (!validateParams(json)) return false;

		HashMap<String, String> params = new HashMap<>();
		try {
			String name = json.getString(KEY_EVENT_NAME);
			String type = json.getString(KEY_EVENT_TYPE);
			params.put(KEY_EVENT_TYPE, type);
			// isNull is true both for an absent key and for a JSON null, so either case skips the
			// params object.
			if (!json.isNull(KEY_EVENT_PARAMS)) {
				// Caller params are added after eventType, so a params entry named eventType
				// replaces the value read above.
				addKermitParams(params, json.getJSONObject(KEY_EVENT_PARAMS));
			}
			trackKermitEvent(name, params);

			return true;
		} catch (JSONException e) {
			return false;
		}
	}

	private boolean validateParams(JSONObject json) {
		return null != json && json.has(KEY_EVENT_NAME) && json.has(KEY_EVENT_TYPE);
	}

	private void addKermitParams(HashMap<String, String> map, JSONObject params) throws JSONException {
		// If getString throws JSONException for any value, the whole request is rejected through
		// the caller's catch block.
		Iterator<String> keys = params.keys();
		while (keys.hasNext()) {
			String key = keys.next();
			map.put(key, params.getString(key));
		}
	}

	public void trackConfirmationPage(String url) {
		trackRedirectEvent(EVT_ORDER_CONFIRM, url);
	}

	/**
	 * The URL is stored under "url" as given, even when null.
	 */
	private void trackRedirectEvent(String eventName, String url) {
		HashMap<String, String> params = new HashMap<>();
		params.put(KEY_URL, url);
		trackKermitEvent(eventName, params);
	}

	public void trackCheckoutSessionExpired() {
		trackKermitEvent(EVT_CHECKOUT_SESSION_EXPIRED, new HashMap<String, String>());
	}

	public void trackMyOrdersSelected(String originator) {
		HashMap<String, String> map = new HashMap<>();
		map.put(KEY_PAGE_ORIGINATOR, originator);
		trackKermitEvent(EVT_MY_ORDER_CLICKED, map);
	}

	private void trackKermitEvent(String event, HashMap<String, String> params) {
		// Logged before the session id is added, so it never reaches the log
		Logger.d("%s", params);
		// Runs after the log call and before sending. A caller key named session_id is overwritten
		// here.
		addCommerceParams(params);
		analyticsService.trackEvent(event, params);
	}

	private void addCommerceParams(HashMap<String, String> params) {
		addSessionId(params);
	}

	private void addSessionId(HashMap<String, String> params) {
		// The value is stored exactly as CookieUtils.readSessionId returns it.
		params.put("session_id", CookieUtils.readSessionId());
	}
}
