/*
 * Builds an OtherAppsCardFragmentAnalytics around an AnalyticsService taken from a Provider. get()
 * resolves the service and calls newInstance each time, so every call returns a new analytics
 * object, while create and the constructor only store the provider.
 */
package com.pelnenix.home.fragments.home.cards.otherapps.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import javax.inject.Provider;

public final class OtherAppsCardFragmentAnalytics_Factory implements Provider<OtherAppsCardFragmentAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  public OtherAppsCardFragmentAnalytics_Factory(Provider<AnalyticsService> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public OtherAppsCardFragmentAnalytics get() {
    return newInstance(analyticsProvider.get());
  }

  public static OtherAppsCardFragmentAnalytics_Factory create(
      Provider<AnalyticsService> analyticsProvider) {
    return new OtherAppsCardFragmentAnalytics_Factory(analyticsProvider);
  }

  /**
   * Usable directly when the AnalyticsService is already at hand.
   */
  public static OtherAppsCardFragmentAnalytics newInstance(AnalyticsService analytics) {
    return new OtherAppsCardFragmentAnalytics(analytics);
  }
}
