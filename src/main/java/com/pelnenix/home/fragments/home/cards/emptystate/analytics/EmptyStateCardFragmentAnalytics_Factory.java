/*
 * Builds an EmptyStateCardFragmentAnalytics from three providers: an analytics service, a client
 * common factory and an SDK object. Each get pulls one value from each provider and passes them to
 * newInstance, which other code can also call with ready values.
 */
package com.pelnenix.home.fragments.home.cards.emptystate.analytics;

import com.pelnenix.analytics.api.AnalyticsService;

import javax.inject.Provider;

import rio.RioClientCommonFactory;
import rio.RioSdk;

public final class EmptyStateCardFragmentAnalytics_Factory implements Provider<EmptyStateCardFragmentAnalytics> {
  private final Provider<AnalyticsService> analyticsProvider;

  private final Provider<RioClientCommonFactory> clientCommonFactoryProvider;

  private final Provider<RioSdk> rioSDKProvider;

  public EmptyStateCardFragmentAnalytics_Factory(Provider<AnalyticsService> analyticsProvider,
      Provider<RioClientCommonFactory> clientCommonFactoryProvider,
      Provider<RioSdk> rioSDKProvider) {
    this.analyticsProvider = analyticsProvider;
    this.clientCommonFactoryProvider = clientCommonFactoryProvider;
    this.rioSDKProvider = rioSDKProvider;
  }

  @Override
  public EmptyStateCardFragmentAnalytics get() {
    // Nothing is cached here: every call resolves all three providers in this order and constructs
    // a new object.
    return newInstance(analyticsProvider.get(), clientCommonFactoryProvider.get(), rioSDKProvider.get());
  }

  public static EmptyStateCardFragmentAnalytics_Factory create(
      Provider<AnalyticsService> analyticsProvider,
      Provider<RioClientCommonFactory> clientCommonFactoryProvider, Provider<RioSdk> rioSDKProvider) {
    return new EmptyStateCardFragmentAnalytics_Factory(analyticsProvider, clientCommonFactoryProvider, rioSDKProvider);
  }

  /**
   * Static so that callers holding plain instances can skip the providers entirely.
   */
  public static EmptyStateCardFragmentAnalytics newInstance(AnalyticsService analytics,
      RioClientCommonFactory clientCommonFactory, RioSdk rioSDK) {
    return new EmptyStateCardFragmentAnalytics(analytics, clientCommonFactory, rioSDK);
  }
}
