/*
 * Builds EReaderAnalytics instances from an analytics provider. get() calls provideInstance, which
 * fetches a service from the provider and constructs a new object each time. create wraps a
 * provider in a factory, while newEReaderAnalytics constructs directly from a supplied instance.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EReaderAnalytics_Factory implements Factory<EReaderAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  public EReaderAnalytics_Factory(Provider<AnalyticsService> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public EReaderAnalytics get() {
    return provideInstance(analyticsProvider);
  }

  public static EReaderAnalytics provideInstance(
      Provider<AnalyticsService> analyticsProvider) {
    return new EReaderAnalytics(analyticsProvider.get());
  }

  public static EReaderAnalytics_Factory create(
      Provider<AnalyticsService> analyticsProvider) {
    return new EReaderAnalytics_Factory(analyticsProvider);
  }

  public static EReaderAnalytics newEReaderAnalytics(AnalyticsService analytics) {
    return new EReaderAnalytics(analytics);
  }
}
