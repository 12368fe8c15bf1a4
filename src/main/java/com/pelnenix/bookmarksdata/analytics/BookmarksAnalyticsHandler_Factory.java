/*
 * Dagger factory that builds a BookmarksAnalyticsHandler, taking an AnalyticsTracker from its
 * provider on every get call. create wraps a provider for the graph, and newInstance is the direct
 * constructor path that get also uses.
 */
package com.pelnenix.bookmarksdata.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;

import javax.inject.Provider;

public final class BookmarksAnalyticsHandler_Factory implements Provider<BookmarksAnalyticsHandler> {
  private final Provider<AnalyticsTracker> analyticsServiceProvider;

  public BookmarksAnalyticsHandler_Factory(Provider<AnalyticsTracker> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public BookmarksAnalyticsHandler get() {
    // Nothing is cached, so each get call builds a new handler.
    return newInstance(analyticsServiceProvider.get());
  }

  public static BookmarksAnalyticsHandler_Factory create(
      Provider<AnalyticsTracker> analyticsServiceProvider) {
    return new BookmarksAnalyticsHandler_Factory(analyticsServiceProvider);
  }

  public static BookmarksAnalyticsHandler newInstance(AnalyticsTracker analyticsService) {
    return new BookmarksAnalyticsHandler(analyticsService);
  }
}
