/*
 * Builds PaqAnalytics from three javax.inject providers. create stores the providers without
 * resolving them, get resolves each one at call time, and newInstance runs the constructor with
 * the three values. Nothing is fetched until get runs.
 */
package com.pelnenix.paq.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;

import app.analytics.AnalyticsProvider;
import app.analytics.AnalyticsSession;

import javax.inject.Provider;

public final class PaqAnalytics_Factory implements Provider {
  private final Provider<AnalyticsTracker> analyticsServiceProvider;

  private final Provider<AnalyticsProvider> clientCommonFactoryProvider;

  private final Provider<AnalyticsSession> rioSDKProvider;

  public PaqAnalytics_Factory(Provider<AnalyticsTracker> analyticsServiceProvider,
      Provider<AnalyticsProvider> clientCommonFactoryProvider,
      Provider<AnalyticsSession> rioSDKProvider) {
    this.analyticsServiceProvider = analyticsServiceProvider;
    this.clientCommonFactoryProvider = clientCommonFactoryProvider;
    this.rioSDKProvider = rioSDKProvider;
  }

  @Override
  public PaqAnalytics get() {
    // Every call resolves each provider again, in constructor order: tracker, analytics provider,
    // session. No instance is cached here, so each call returns a new PaqAnalytics.
    return newInstance(analyticsServiceProvider.get(), clientCommonFactoryProvider.get(), rioSDKProvider.get());
  }

  public static PaqAnalytics_Factory create(Provider<AnalyticsTracker> analyticsServiceProvider,
      Provider<AnalyticsProvider> clientCommonFactoryProvider,
      Provider<AnalyticsSession> rioSDKProvider) {
    return new PaqAnalytics_Factory(analyticsServiceProvider, clientCommonFactoryProvider, rioSDKProvider);
  }

  public static PaqAnalytics newInstance(AnalyticsTracker analyticsService,
      AnalyticsProvider clientCommonFactory, AnalyticsSession rioSDK) {
    return new PaqAnalytics(analyticsService, clientCommonFactory, rioSDK);
  }
}
