/*
 * Supplies AuthRioEventFactory instances to the injection graph. Its get method takes the
 * RioClientCommonFactory from its provider and passes it to newInstance.
 */
package com.pelnenix.sdk.auth.analytics;

import javax.inject.Provider;

import rio.RioClientCommonFactory;

public final class AuthRioEventFactory_Factory implements Provider<AuthRioEventFactory> {
  private final Provider<RioClientCommonFactory> rioClientCommonFactoryProvider;

  public AuthRioEventFactory_Factory(Provider<RioClientCommonFactory> rioClientCommonFactoryProvider) {
    this.rioClientCommonFactoryProvider = rioClientCommonFactoryProvider;
  }

  @Override
  public AuthRioEventFactory get() {
    // Nothing is cached here, so each get call resolves the provider again and builds a new
    // AuthRioEventFactory.
    return newInstance(rioClientCommonFactoryProvider.get());
  }

  /**
   * create only stores the provider; it does not resolve it.
   */
  public static AuthRioEventFactory_Factory create(
      Provider<RioClientCommonFactory> rioClientCommonFactoryProvider) {
    return new AuthRioEventFactory_Factory(rioClientCommonFactoryProvider);
  }

  public static AuthRioEventFactory newInstance(
      RioClientCommonFactory rioClientCommonFactory) {
    return new AuthRioEventFactory(rioClientCommonFactory);
  }
}
