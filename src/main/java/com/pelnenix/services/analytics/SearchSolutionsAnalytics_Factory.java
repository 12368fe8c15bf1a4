/*
 * Builds SearchSolutionsAnalytics objects for Dagger. get() and provideInstance draw the analytics
 * dependency from the stored provider and construct a new object on every call. create wraps a
 * provider, and newSearchSolutionsAnalytics takes the dependency without a provider.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchSolutionsAnalytics_Factory implements Factory<SearchSolutionsAnalytics> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public SearchSolutionsAnalytics_Factory(Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public SearchSolutionsAnalytics get() {
    return provideInstance(analyticsServiceProvider);
  }

  public static SearchSolutionsAnalytics provideInstance(Provider<AnalyticsService> analyticsServiceProvider) {
    // The provider is asked on each call, so two get() calls can wrap different dependencies if
    // the provider returns different ones.
    return new SearchSolutionsAnalytics(analyticsServiceProvider.get());
  }

  public static SearchSolutionsAnalytics_Factory create(Provider<AnalyticsService> analyticsServiceProvider) {
    return new SearchSolutionsAnalytics_Factory(analyticsServiceProvider);
  }

  public static SearchSolutionsAnalytics newSearchSolutionsAnalytics(AnalyticsService analyticsService) {
    return new SearchSolutionsAnalytics(analyticsService);
  }
}
