/*
 * Dagger factory that builds OnboardingAnalytics from a provider of the analytics service. get()
 * resolves the provider and constructs a new instance on every call; the factory itself stores
 * only the provider.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardingAnalytics_Factory implements Factory<OnboardingAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  public OnboardingAnalytics_Factory(Provider<AnalyticsService> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OnboardingAnalytics get() {
    return provideInstance(analyticsProvider);
  }

  public static OnboardingAnalytics provideInstance(Provider<AnalyticsService> analyticsProvider) {
    return new OnboardingAnalytics(analyticsProvider.get());
  }

  public static OnboardingAnalytics_Factory create(Provider<AnalyticsService> analyticsProvider) {
    return new OnboardingAnalytics_Factory(analyticsProvider);
  }

  /**
   * Builds an instance straight from an already resolved service, with no provider involved.
   */
  public static OnboardingAnalytics newOnboardingAnalytics(AnalyticsService analytics) {
    return new OnboardingAnalytics(analytics);
  }
}
