/*
 * Builds a MyBookmarksCardFragmentAnalytics around an AnalyticsService. get() resolves the service
 * from the stored provider and hands it to newInstance, which calls the constructor, so each get()
 * returns a new analytics object.
 */
package com.pelnenix.home.fragments.home.cards.mybookmarks.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import javax.inject.Provider;

public final class MyBookmarksCardFragmentAnalytics_Factory implements Provider<MyBookmarksCardFragmentAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  public MyBookmarksCardFragmentAnalytics_Factory(Provider<AnalyticsService> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public MyBookmarksCardFragmentAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static MyBookmarksCardFragmentAnalytics_Factory create(
      Provider<AnalyticsService> analyticsProvider) {
    return new MyBookmarksCardFragmentAnalytics_Factory(analyticsProvider);
  }

  /**
   * Usable without a provider when the caller already holds the AnalyticsService.
   */
  public static MyBookmarksCardFragmentAnalytics newInstance(AnalyticsService analytics) {
    return new MyBookmarksCardFragmentAnalytics(analytics);
  }
}
