/*
 * Produces RioEventFactory by handing a FoundationConfiguration and a RioClientCommonFactory to
 * SDKModule.provideRioEventFactory. The constructor and create() only store the module and the two
 * providers. Nothing is resolved until get(), which fetches the configuration first and the client
 * common factory second, then calls the module. A null from the module fails with a
 * NullPointerException instead of reaching the injection site.
 */
package com.pelnenix.sdk.inject;

import com.pelnenix.sdk.config.FoundationConfiguration;

import javax.inject.Provider;

import rioevent.RioClientCommonFactory;
import rioevent.RioEventFactory;

import dagger.internal.Preconditions;

public final class SDKModule_ProvideRioEventFactoryFactory implements Provider {
  private final SDKModule module;

  private final Provider<FoundationConfiguration> configProvider;

  private final Provider<RioClientCommonFactory> clientCommonFactoryProvider;

  public SDKModule_ProvideRioEventFactoryFactory(
      SDKModule module,
      Provider<FoundationConfiguration> configProvider,
      Provider<RioClientCommonFactory> clientCommonFactoryProvider) {  
    this.module = module;  
    this.configProvider = configProvider;  
    this.clientCommonFactoryProvider = clientCommonFactoryProvider;
  }

  @Override 
  public RioEventFactory get() {
    // Both providers are queried on every call, and no result is cached.
    return provideRioEventFactory(module, configProvider.get(), clientCommonFactoryProvider.get());
  }

  public static SDKModule_ProvideRioEventFactoryFactory create(
      SDKModule module,
      Provider<FoundationConfiguration> configProvider,
      Provider<RioClientCommonFactory> clientCommonFactoryProvider) {
    return new SDKModule_ProvideRioEventFactoryFactory(module, configProvider, clientCommonFactoryProvider);
  }

  public static RioEventFactory provideRioEventFactory(SDKModule instance, FoundationConfiguration config, RioClientCommonFactory clientCommonFactory) {
    return Preconditions.checkNotNullFromProvides(instance.provideRioEventFactory(config, clientCommonFactory));
  }
}
