/*
 * Dagger-style provider for PaqWidgetAnalytics. Each get call resolves a ClientCommonFactory and a
 * RioSdk from their providers and passes both to newInstance, so every call builds a new analytics
 * object.
 */
package com.pelnenix.paq.paq_widget;

import analytics.ClientCommonFactory;
import analytics.RioSdk;

import javax.inject.Provider;

public final class PaqWidgetAnalytics_Factory implements Provider {
  private final Provider<ClientCommonFactory> clientCommonFactoryProvider;

  private final Provider<RioSdk> rioSDKProvider;

  public PaqWidgetAnalytics_Factory(Provider<ClientCommonFactory> clientCommonFactoryProvider,
      Provider<RioSdk> rioSDKProvider) {
    this.clientCommonFactoryProvider = clientCommonFactoryProvider;
    this.rioSDKProvider = rioSDKProvider;
  }

  @Override
  public PaqWidgetAnalytics get() {
    // The client factory comes first and the SDK second, the same order the constructor takes.
    return newInstance(clientCommonFactoryProvider.get(), rioSDKProvider.get());
  }

  public static PaqWidgetAnalytics_Factory create(
      Provider<ClientCommonFactory> clientCommonFactoryProvider, Provider<RioSdk> rioSDKProvider) {
    return new PaqWidgetAnalytics_Factory(clientCommonFactoryProvider, rioSDKProvider);
  }

  /**
   * Static, so the analytics object can be built from existing values without a factory.
   */
  public static PaqWidgetAnalytics newInstance(ClientCommonFactory clientCommonFactory,
      RioSdk rioSDK) {
    return new PaqWidgetAnalytics(clientCommonFactory, rioSDK);
  }
}
