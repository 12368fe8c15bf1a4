/*
 * Builds TBSAnalytics objects for Dagger. get() goes through provideInstance, which takes the
 * analytics dependency from the stored provider and constructs a new object each time. create
 * wraps a provider, and newTBSAnalytics takes the dependency directly.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TBSAnalytics_Factory implements Factory<TBSAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  public TBSAnalytics_Factory(Provider<AnalyticsService> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public TBSAnalytics get() {
    return provideInstance(analyticsProvider);
  }

  public static TBSAnalytics provideInstance(Provider<AnalyticsService> analyticsProvider) {
    // Nothing is cached, so each call asks the provider again.
    return new TBSAnalytics(analyticsProvider.get());
  }

  public static TBSAnalytics_Factory create(Provider<AnalyticsService> analyticsProvider) {
    return new TBSAnalytics_Factory(analyticsProvider);
  }

  public static TBSAnalytics newTBSAnalytics(AnalyticsService analyticsService) {
    return new TBSAnalytics(analyticsService);
  }
}
