/*
 * Builds ContestAnalytics objects from a provider of the analytics service. Each get() call goes
 * through provideInstance, which pulls a service from the provider and constructs a new instance,
 * so nothing is reused between calls. create wraps a provider in a factory, and
 * newContestAnalytics builds directly from a given service.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContestAnalytics_Factory implements Factory<ContestAnalytics> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public ContestAnalytics_Factory(Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public ContestAnalytics get() {
    return provideInstance(analyticsServiceProvider);
  }

  public static ContestAnalytics provideInstance(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new ContestAnalytics(analyticsServiceProvider.get());
  }

  public static ContestAnalytics_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new ContestAnalytics_Factory(analyticsServiceProvider);
  }

  public static ContestAnalytics newContestAnalytics(AnalyticsService analyticsService) {
    return new ContestAnalytics(analyticsService);
  }
}
