/*
 * Creates AboutAppAnalytics for the injector. get asks the provider for the service on every call
 * and builds a new object each time, while create only wraps the provider and newAboutAppAnalytics
 * takes a service the caller already has.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AboutAppAnalytics_Factory implements Factory<AboutAppAnalytics> {
  /**
   * Read once for each get call.
   */
  private final Provider<AnalyticsService> analyticsProvider;

  public AboutAppAnalytics_Factory(Provider<AnalyticsService> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public AboutAppAnalytics get() {
    return provideInstance(analyticsProvider);
  }

  public static AboutAppAnalytics provideInstance(Provider<AnalyticsService> analyticsProvider) {
    return new AboutAppAnalytics(analyticsProvider.get());
  }

  public static AboutAppAnalytics_Factory create(Provider<AnalyticsService> analyticsProvider) {
    return new AboutAppAnalytics_Factory(analyticsProvider);
  }

  public static AboutAppAnalytics newAboutAppAnalytics(AnalyticsService analytics) {
    return new AboutAppAnalytics(analytics);
  }
}
