/*
 * Builds SearchBookAnalytics objects for Dagger: get() and provideInstance take one analytics
 * dependency from the stored provider and pass it to the constructor. create wraps a provider in a
 * factory, and newSearchBookAnalytics skips providers and takes the dependency directly.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchBookAnalytics_Factory implements Factory<SearchBookAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  public SearchBookAnalytics_Factory(Provider<AnalyticsService> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchBookAnalytics get() {
    return provideInstance(analyticsProvider);
  }

  public static SearchBookAnalytics provideInstance(Provider<AnalyticsService> analyticsProvider) {
    // The provider is asked again on every call and nothing is cached here, so each get() builds a
    // separate object around whatever the provider returns at that moment.
    return new SearchBookAnalytics(analyticsProvider.get());
  }

  public static SearchBookAnalytics_Factory create(Provider<AnalyticsService> analyticsProvider) {
    return new SearchBookAnalytics_Factory(analyticsProvider);
  }

  public static SearchBookAnalytics newSearchBookAnalytics(AnalyticsService analyticsService) {
    return new SearchBookAnalytics(analyticsService);
  }
}
