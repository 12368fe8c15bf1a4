/*
 * Builds AnalyticsHandler objects: get() pulls an AnalyticsTracker from the held provider and
 * passes it to newInstance, which calls the AnalyticsHandler constructor directly.
 */
package com.pelnenix.bookmarksdata.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;

import javax.inject.Provider;

public final class AnalyticsHandler_Factory implements Provider {
  private final Provider<AnalyticsTracker> analyticsServiceProvider;

  public AnalyticsHandler_Factory(Provider<AnalyticsTracker> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public AnalyticsHandler get() {
    // The tracker provider is queried on every call and nothing is cached here, so each call
    // yields a new handler.
    return newInstance(analyticsServiceProvider.get());
  }

  public static AnalyticsHandler_Factory create(Provider<AnalyticsTracker> analyticsServiceProvider) {
    return new AnalyticsHandler_Factory(analyticsServiceProvider);
  }

  public static AnalyticsHandler newInstance(AnalyticsTracker analyticsService) {
    return new AnalyticsHandler(analyticsService);
  }
}
