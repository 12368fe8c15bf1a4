package com.pelnenix.home.fragments.home.cards.anonymousstate.analytics;

import com.pelnenix.analytics.api.AnalyticsService;

import javax.inject.Provider;

import rio.RioClientCommonFactory;
import rio.RioSdk;

/**
 * Builds a new AnonymousStateCardAnalytics on every get() and caches nothing. All three providers
 * are resolved at the call.
 */
public final class AnonymousStateCardAnalytics_Factory implements Provider<AnonymousStateCardAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  private final Provider<RioClientCommonFactory> clientCommonFactoryProvider;

  private final Provider<RioSdk> rioSDKProvider;

  public AnonymousStateCardAnalytics_Factory(Provider<AnalyticsService> analyticsProvider,
      Provider<RioClientCommonFactory> clientCommonFactoryProvider,
      Provider<RioSdk> rioSDKProvider) {
    this.analyticsProvider = analyticsProvider;
    this.clientCommonFactoryProvider = clientCommonFactoryProvider;
    this.rioSDKProvider = rioSDKProvider;
  }

  @Override
  public AnonymousStateCardAnalytics get() {
    return newInstance(analyticsProvider.get(), clientCommonFactoryProvider.get(), rioSDKProvider.get());
  }

  public static AnonymousStateCardAnalytics_Factory create(
      Provider<AnalyticsService> analyticsProvider,
      Provider<RioClientCommonFactory> clientCommonFactoryProvider,
      Provider<RioSdk> rioSDKProvider) {
    return new AnonymousStateCardAnalytics_Factory(analyticsProvider, clientCommonFactoryProvider, rioSDKProvider);
  }

  /**
   * The order must match the constructor: analytics service, common-params factory, then SDK. The
   * types all differ, so any swap fails to compile.
   */
  public static AnonymousStateCardAnalytics newInstance(AnalyticsService analytics,
      RioClientCommonFactory clientCommonFactory, RioSdk rioSDK) {
    return new AnonymousStateCardAnalytics(analytics, clientCommonFactory, rioSDK);
  }
}
