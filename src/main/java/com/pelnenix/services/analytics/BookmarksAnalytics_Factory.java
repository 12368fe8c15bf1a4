/*
 * Creates BookmarksAnalytics for the injector. get asks the provider for the service on every call
 * and builds a new object each time, while create only wraps the provider and
 * newBookmarksAnalytics builds from a service the caller already has.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BookmarksAnalytics_Factory implements Factory<BookmarksAnalytics> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public BookmarksAnalytics_Factory(Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public BookmarksAnalytics get() {
    return provideInstance(analyticsServiceProvider);
  }

  public static BookmarksAnalytics provideInstance(Provider<AnalyticsService> analyticsServiceProvider) {
    return new BookmarksAnalytics(analyticsServiceProvider.get());
  }

  public static BookmarksAnalytics_Factory create(Provider<AnalyticsService> analyticsServiceProvider) {
    return new BookmarksAnalytics_Factory(analyticsServiceProvider);
  }

  public static BookmarksAnalytics newBookmarksAnalytics(AnalyticsService analyticsService) {
    return new BookmarksAnalytics(analyticsService);
  }
}
