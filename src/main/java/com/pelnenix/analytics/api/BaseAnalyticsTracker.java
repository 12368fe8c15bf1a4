package com.pelnenix.analytics.api;

import java.util.HashMap;

/**
 * Base for feature trackers. Subclasses send events through analyticsService and reuse the shared
 * PARAM_* keys, so each event uses the same key names.
 */
public abstract class BaseAnalyticsTracker {

  protected AnalyticsTracker analyticsService;

  protected static final String PARAM_PRICE = "price";
  protected static final String PARAM_CURRENCY = "currency";
  protected static final String PARAM_SOURCE = "source";
  protected static final String PARAM_PAYMENT_MODE = "payment_mode";

  /**
   * Creates BaseAnalyticsTracker with given analytics tracker
   *
   * @param analyticsService analytics service to send events into
   */
  public BaseAnalyticsTracker(AnalyticsTracker analyticsService) {
    this.analyticsService = analyticsService;
  }

  /**
   * Send event with PARAM_SOURCE param
   *
   * @param event event to track
   * @param source current source screen
   */
  public void trackEventWithSource(String event, String source) {
    // Each call gets its own map, so the event carries only the "source" entry. HashMap accepts
    // null, so a null source is still sent under that key.
    HashMap<String, Object> params = new HashMap<>();
    params.put(PARAM_SOURCE, source);
    analyticsService.trackEvent(event, params);
  }
}
