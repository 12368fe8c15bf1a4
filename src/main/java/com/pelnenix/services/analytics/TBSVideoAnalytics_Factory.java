package com.pelnenix.services.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Dagger factory. TBSVideoAnalytics is built from a single AnalyticsTracker that is resolved again
 * on each get(), so every call returns a new instance.
 */
public final class TBSVideoAnalytics_Factory implements Factory<TBSVideoAnalytics> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  public TBSVideoAnalytics_Factory(Provider<AnalyticsTracker> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TBSVideoAnalytics get() {
    return provideInstance(analyticsProvider);
  }

  public static TBSVideoAnalytics provideInstance(Provider<AnalyticsTracker> analyticsProvider) {
    return new TBSVideoAnalytics(analyticsProvider.get());
  }

  public static TBSVideoAnalytics_Factory create(Provider<AnalyticsTracker> analyticsProvider) {
    return new TBSVideoAnalytics_Factory(analyticsProvider);
  }

  /**
   * Builds from a service that is already resolved, skipping the provider.
   */
  public static TBSVideoAnalytics newTBSVideoAnalytics(AnalyticsTracker analyticsService) {
    return new TBSVideoAnalytics(analyticsService);
  }
}
