/*
 * Builds TutorsAnalytics objects for Dagger. get() and provideInstance draw the analytics
 * dependency from the stored provider and construct a new object on every call. create wraps a
 * provider, and newTutorsAnalytics takes the dependency without one.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TutorsAnalytics_Factory implements Factory<TutorsAnalytics> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public TutorsAnalytics_Factory(Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public TutorsAnalytics get() {
    return provideInstance(analyticsServiceProvider);
  }

  public static TutorsAnalytics provideInstance(Provider<AnalyticsService> analyticsServiceProvider) {
    // The provider is called once per object built, and nothing is kept between calls.
    return new TutorsAnalytics(analyticsServiceProvider.get());
  }

  public static TutorsAnalytics_Factory create(Provider<AnalyticsService> analyticsServiceProvider) {
    return new TutorsAnalytics_Factory(analyticsServiceProvider);
  }

  public static TutorsAnalytics newTutorsAnalytics(AnalyticsService analyticsService) {
    return new TutorsAnalytics(analyticsService);
  }
}
