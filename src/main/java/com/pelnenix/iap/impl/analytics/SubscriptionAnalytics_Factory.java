/*
 * Builds SubscriptionAnalytics objects for dependency injection from three providers: the
 * AnalyticsTracker, the IAPRioEventFactory and the AnalyticsSession. get() resolves all three and
 * passes them to newInstance in constructor order. This factory makes a new object on every get(),
 * so any sharing implied by @Singleton comes from whatever wraps it.
 */
package com.pelnenix.iap.impl.analytics;

import com.pelnenix.analytics.api.AnalyticsTracker;

import app.analytics.AnalyticsSession;

import javax.inject.Provider;

public final class SubscriptionAnalytics_Factory implements Provider<SubscriptionAnalytics> {
  private final Provider<AnalyticsTracker> analyticsProvider;

  private final Provider<IAPRioEventFactory> iapRioEventFactoryProvider;

  private final Provider<AnalyticsSession> rioSDKProvider;

  public SubscriptionAnalytics_Factory(Provider<AnalyticsTracker> analyticsProvider,
      Provider<IAPRioEventFactory> iapRioEventFactoryProvider,
      Provider<AnalyticsSession> rioSDKProvider) {
    this.analyticsProvider = analyticsProvider;
    this.iapRioEventFactoryProvider = iapRioEventFactoryProvider;
    this.rioSDKProvider = rioSDKProvider;
  }

  @Override
  public SubscriptionAnalytics get() {
    // Each call resolves a fresh value from each provider, so a new IAPRioEventFactory is built
    // here only if that provider creates one per call.
    return newInstance(analyticsProvider.get(), iapRioEventFactoryProvider.get(), rioSDKProvider.get());
  }

  public static SubscriptionAnalytics_Factory create(Provider<AnalyticsTracker> analyticsProvider,
      Provider<IAPRioEventFactory> iapRioEventFactoryProvider,
      Provider<AnalyticsSession> rioSDKProvider) {
    return new SubscriptionAnalytics_Factory(analyticsProvider, iapRioEventFactoryProvider, rioSDKProvider);
  }

  /**
   * Plain constructor call with no checks; it can also be used directly with ready values,
   * skipping the providers.
   */
  public static SubscriptionAnalytics newInstance(AnalyticsTracker analytics,
      IAPRioEventFactory iapRioEventFactory, AnalyticsSession rioSDK) {
    return new SubscriptionAnalytics(analytics, iapRioEventFactory, rioSDK);
  }
}
