/*
 * Creates BuybackAnalytics for the injector. get asks the provider for the service on every call
 * and builds a new object each time, while create only wraps the provider and newBuybackAnalytics
 * builds from a service the caller already has.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuybackAnalytics_Factory implements Factory<BuybackAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  public BuybackAnalytics_Factory(Provider<AnalyticsService> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public BuybackAnalytics get() {
    return provideInstance(analyticsProvider);
  }

  public static BuybackAnalytics provideInstance(Provider<AnalyticsService> analyticsProvider) {
    return new BuybackAnalytics(analyticsProvider.get());
  }

  public static BuybackAnalytics_Factory create(Provider<AnalyticsService> analyticsProvider) {
    return new BuybackAnalytics_Factory(analyticsProvider);
  }

  public static BuybackAnalytics newBuybackAnalytics(AnalyticsService analytics) {
    return new BuybackAnalytics(analytics);
  }
}
