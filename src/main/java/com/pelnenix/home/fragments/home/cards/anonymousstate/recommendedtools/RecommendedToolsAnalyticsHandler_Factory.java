/*
 * Supplies RecommendedToolsAnalyticsHandler objects for injection. get() resolves a
 * RioClientCommonFactory and a RioSdk from the held providers and passes them to newInstance,
 * which calls the constructor. create simply bundles the providers.
 */
package com.pelnenix.home.fragments.home.cards.anonymousstate.recommendedtools;

import javax.inject.Provider;

import rio.RioClientCommonFactory;
import rio.RioSdk;

public final class RecommendedToolsAnalyticsHandler_Factory implements Provider<RecommendedToolsAnalyticsHandler> {
  private final Provider<RioClientCommonFactory> paramsFactoryProvider;

  private final Provider<RioSdk> rioSDKProvider;

  public RecommendedToolsAnalyticsHandler_Factory(
      Provider<RioClientCommonFactory> paramsFactoryProvider, Provider<RioSdk> rioSDKProvider) {
    this.paramsFactoryProvider = paramsFactoryProvider;
    this.rioSDKProvider = rioSDKProvider;
  }

  @Override
  public RecommendedToolsAnalyticsHandler get() {
    // A new handler is made on each call, because the factory stores no instance.
    return newInstance(paramsFactoryProvider.get(), rioSDKProvider.get());
  }

  public static RecommendedToolsAnalyticsHandler_Factory create(
      Provider<RioClientCommonFactory> paramsFactoryProvider, Provider<RioSdk> rioSDKProvider) {
    return new RecommendedToolsAnalyticsHandler_Factory(paramsFactoryProvider, rioSDKProvider);
  }

  /**
   * Parameter order mirrors the constructor: params factory, then SDK.
   */
  public static RecommendedToolsAnalyticsHandler newInstance(RioClientCommonFactory paramsFactory,
      RioSdk rioSDK) {
    return new RecommendedToolsAnalyticsHandler(paramsFactory, rioSDK);
  }
}
