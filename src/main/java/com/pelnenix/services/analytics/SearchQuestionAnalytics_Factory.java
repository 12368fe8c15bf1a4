/*
 * Builds SearchQuestionAnalytics objects for Dagger. get() goes through provideInstance, which
 * draws the analytics dependency from the stored provider on each call and constructs a new
 * object. create wraps a provider in a factory, and newSearchQuestionAnalytics takes the
 * dependency directly.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchQuestionAnalytics_Factory implements Factory<SearchQuestionAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  public SearchQuestionAnalytics_Factory(Provider<AnalyticsService> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public SearchQuestionAnalytics get() {
    return provideInstance(analyticsProvider);
  }

  public static SearchQuestionAnalytics provideInstance(Provider<AnalyticsService> analyticsProvider) {
    // The provider is called once per instance built, and no result is kept in this factory.
    return new SearchQuestionAnalytics(analyticsProvider.get());
  }

  public static SearchQuestionAnalytics_Factory create(Provider<AnalyticsService> analyticsProvider) {
    return new SearchQuestionAnalytics_Factory(analyticsProvider);
  }

  public static SearchQuestionAnalytics newSearchQuestionAnalytics(AnalyticsService analyticsService) {
    return new SearchQuestionAnalytics(analyticsService);
  }
}
