/*
 * Builds MyOrdersAnalytics objects from a provider of the analytics service. get() delegates to
 * provideInstance, which pulls a service from the provider and constructs a fresh instance each
 * time, so repeated calls return different objects. create wraps a provider in a factory, and
 * newMyOrdersAnalytics constructs directly from a given service.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyOrdersAnalytics_Factory implements Factory<MyOrdersAnalytics> {
  private final Provider<AnalyticsService> analyticsServiceProvider;

  public MyOrdersAnalytics_Factory(Provider<AnalyticsService> analyticsServiceProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
  }

  @Override
  public MyOrdersAnalytics get() {
    return provideInstance(analyticsServiceProvider);
  }

  public static MyOrdersAnalytics provideInstance(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new MyOrdersAnalytics(analyticsServiceProvider.get());
  }

  public static MyOrdersAnalytics_Factory create(
      Provider<AnalyticsService> analyticsServiceProvider) {
    return new MyOrdersAnalytics_Factory(analyticsServiceProvider);
  }

  public static MyOrdersAnalytics newMyOrdersAnalytics(AnalyticsService analyticsService) {
    return new MyOrdersAnalytics(analyticsService);
  }
}
