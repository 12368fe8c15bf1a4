/*
 * Builds KermitAppAnalytics from a provider of the analytics service. get() goes through
 * provideInstance, which asks the provider for a service and constructs a new object on every
 * call. create wraps a provider in a factory, and newKermitAppAnalytics constructs directly from a
 * given service.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class KermitAppAnalytics_Factory implements Factory<KermitAppAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  public KermitAppAnalytics_Factory(Provider<AnalyticsService> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public KermitAppAnalytics get() {
    return provideInstance(analyticsProvider);
  }

  public static KermitAppAnalytics provideInstance(
      Provider<AnalyticsService> analyticsProvider) {
    return new KermitAppAnalytics(analyticsProvider.get());
  }

  public static KermitAppAnalytics_Factory create(
      Provider<AnalyticsService> analyticsProvider) {
    return new KermitAppAnalytics_Factory(analyticsProvider);
  }

  public static KermitAppAnalytics newKermitAppAnalytics(AnalyticsService analytics) {
    return new KermitAppAnalytics(analytics);
  }
}
