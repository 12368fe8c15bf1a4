/*
 * Dagger factory that builds an AppLinkingAnalytics from a provided AnalyticsService.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AppLinkingAnalytics_Factory implements Factory<AppLinkingAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  public AppLinkingAnalytics_Factory(Provider<AnalyticsService> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AppLinkingAnalytics get() {
    // Builds a new AppLinkingAnalytics on every call and fetches the service from the provider
    // each time.
    return new AppLinkingAnalytics(analyticsProvider.get());
  }

  public static AppLinkingAnalytics_Factory create(Provider<AnalyticsService> analyticsProvider) {
    return new AppLinkingAnalytics_Factory(analyticsProvider);
  }
}
