/*
 * Builds IAPRioEventFactory objects for dependency injection around a single AnalyticsProvider
 * provider; get() resolves it and passes the value to newInstance, which calls the constructor.
 */
package com.pelnenix.iap.impl.analytics;

import app.analytics.AnalyticsProvider;

import javax.inject.Provider;

public final class IAPRioEventFactory_Factory implements Provider<IAPRioEventFactory> {
  private final Provider<AnalyticsProvider> rioClientCommonFactoryProvider;

  public IAPRioEventFactory_Factory(Provider<AnalyticsProvider> rioClientCommonFactoryProvider) {
    this.rioClientCommonFactoryProvider = rioClientCommonFactoryProvider;
  }

  @Override
  public IAPRioEventFactory get() {
    // The provider is asked on each call, so each new IAPRioEventFactory receives whatever that
    // provider returns at that moment.
    return newInstance(rioClientCommonFactoryProvider.get());
  }

  public static IAPRioEventFactory_Factory create(
      Provider<AnalyticsProvider> rioClientCommonFactoryProvider) {
    return new IAPRioEventFactory_Factory(rioClientCommonFactoryProvider);
  }

  public static IAPRioEventFactory newInstance(AnalyticsProvider rioClientCommonFactory) {
    return new IAPRioEventFactory(rioClientCommonFactory);
  }
}
