/*
 * Builds PelnenixAnalytics for the injector from two providers, one for the analytics service and
 * one for the data manager. get and provideInstance ask both providers for a value on every call,
 * so each call yields a new object. create only stores the providers, and newPelnenixAnalytics
 * builds from values the caller already has.
 */
package com.pelnenix.services.analytics;

import com.pelnenix.sdk.analytics.AnalyticsService;
import com.pelnenix.sdk.analytics.data.AnalyticsDataManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PelnenixAnalytics_Factory implements Factory<PelnenixAnalytics> {
  private final Provider<AnalyticsService> analyticsServiceProvider;
  private final Provider<AnalyticsDataManager> analyticsDataManagerProvider;

  public PelnenixAnalytics_Factory(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.analyticsDataManagerProvider = analyticsDataManagerProvider;
  }

  @Override
  public PelnenixAnalytics get() {
    return provideInstance(analyticsServiceProvider, analyticsDataManagerProvider);
  }

  public static PelnenixAnalytics provideInstance(
      Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    // Arguments follow the constructor's order: analytics service first, data manager second.
    return new PelnenixAnalytics(analyticsServiceProvider.get(), analyticsDataManagerProvider.get());
  }

  public static PelnenixAnalytics_Factory create(Provider<AnalyticsService> analyticsServiceProvider,
      Provider<AnalyticsDataManager> analyticsDataManagerProvider) {
    return new PelnenixAnalytics_Factory(analyticsServiceProvider, analyticsDataManagerProvider);
  }

  public static PelnenixAnalytics newPelnenixAnalytics(AnalyticsService analytics,
      AnalyticsDataManager analyticsDataManager) {
    return new PelnenixAnalytics(analytics, analyticsDataManager);
  }
}
