/*
 * Supplies MfaRioEventFactory instances to the injection graph. Its get method takes the
 * RioClientCommonFactory from its provider and passes it to newInstance.
 */
package com.pelnenix.sdk.auth.mfa.analytics;

import javax.inject.Provider;

import rio.RioClientCommonFactory;

public final class MfaRioEventFactory_Factory implements Provider<MfaRioEventFactory> {
  private final Provider<RioClientCommonFactory> rioClientCommonFactoryProvider;

  public MfaRioEventFactory_Factory(Provider<RioClientCommonFactory> rioClientCommonFactoryProvider) {
    this.rioClientCommonFactoryProvider = rioClientCommonFactoryProvider;
  }

  @Override
  public MfaRioEventFactory get() {
    // Nothing is cached here, so each get call resolves the provider again and builds a new
    // MfaRioEventFactory.
    return newInstance(rioClientCommonFactoryProvider.get());
  }

  /**
   * create only stores the provider; it does not resolve it.
   */
  public static MfaRioEventFactory_Factory create(
      Provider<RioClientCommonFactory> rioClientCommonFactoryProvider) {
    return new MfaRioEventFactory_Factory(rioClientCommonFactoryProvider);
  }

  public static MfaRioEventFactory newInstance(RioClientCommonFactory rioClientCommonFactory) {
    return new MfaRioEventFactory(rioClientCommonFactory);
  }
}
