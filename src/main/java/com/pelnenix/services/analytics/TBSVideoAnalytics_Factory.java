package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. TBSVideoAnalytics is built from a single AnalyticsService that is resolved again
 * on each get(), so every call returns a new instance.
 */
public final class TBSVideoAnalytics_Factory implements Factory<TBSVideoAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  public TBSVideoAnalytics_Factory(Provider<AnalyticsService> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TBSVideoAnalytics get() {
    return provideInstance(analyticsProvider);
  }

  public static TBSVideoAnalytics provideInstance(Provider<AnalyticsService> analyticsProvider) {
    return new TBSVideoAnalytics(analyticsProvider.get());
  }

  public static TBSVideoAnalytics_Factory create(Provider<AnalyticsService> analyticsProvider) {
    return new TBSVideoAnalytics_Factory(analyticsProvider);
  }

  /**
   * Builds from a service that is already resolved, skipping the provider.
   */
  public static TBSVideoAnalytics newTBSVideoAnalytics(AnalyticsService analyticsService) {
    return new TBSVideoAnalytics(analyticsService);
  }
}
