/*
 * Dagger factory that constructs QNAEditAnalytics from the analytics service provider, resolving
 * it anew on every get() call. The static newQNAEditAnalytics builds an instance directly from an
 * already resolved service.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class QNAEditAnalytics_Factory implements Factory<QNAEditAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  public QNAEditAnalytics_Factory(Provider<AnalyticsService> analyticsProvider) {
    this.analyticsProvider = analyticsProvider;
  }

  @Override
  public QNAEditAnalytics get() {
    return provideInstance(analyticsProvider);
  }

  /**
   * Each call resolves the provider and returns a new instance; nothing is cached here.
   */
  public static QNAEditAnalytics provideInstance(Provider<AnalyticsService> analyticsProvider) {
    return new QNAEditAnalytics(analyticsProvider.get());
  }

  public static QNAEditAnalytics_Factory create(Provider<AnalyticsService> analyticsProvider) {
    return new QNAEditAnalytics_Factory(analyticsProvider);
  }

  public static QNAEditAnalytics newQNAEditAnalytics(AnalyticsService analytics) {
    return new QNAEditAnalytics(analytics);
  }
}
