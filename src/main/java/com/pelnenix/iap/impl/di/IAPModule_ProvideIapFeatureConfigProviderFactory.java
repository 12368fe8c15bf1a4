/*
 * Builds the ConfigProvider<IapFeatureConfig> from a ServiceFactory. get() pulls the
 * ServiceFactory from remoteConfigLibraryAPIProvider and calls the static
 * provideIapFeatureConfigProvider, which forwards to IAPModule and throws NullPointerException
 * through Preconditions.checkNotNull if the module returns null. Each get() repeats the module
 * call, so nothing is kept at this level.
 */
package com.pelnenix.iap.impl.di;

import com.pelnenix.iap.api.paywall.IapFeatureConfig;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

import app.registry.ServiceFactory;

import dagger.internal.Preconditions;

public final class IAPModule_ProvideIapFeatureConfigProviderFactory implements Provider {
  private final IAPModule module;

  /**
   * Holds the provider rather than its value, so the ServiceFactory is read once per get() and
   * never stored.
   */
  private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

  public IAPModule_ProvideIapFeatureConfigProviderFactory(IAPModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    this.module = module;
    this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
  }

  public static IAPModule_ProvideIapFeatureConfigProviderFactory create(IAPModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    return new IAPModule_ProvideIapFeatureConfigProviderFactory(module, remoteConfigLibraryAPIProvider);
  }

  /**
   * The ServiceFactory arrives as remoteConfigLibraryAPI and is passed to the module unchanged.
   * The returned provider goes through Preconditions.
   */
  public static ConfigProvider<IapFeatureConfig> provideIapFeatureConfigProvider(IAPModule module,
      ServiceFactory remoteConfigLibraryAPI) {
    ConfigProvider<IapFeatureConfig> configProvider = module.provideIapFeatureConfigProvider(remoteConfigLibraryAPI);
    Preconditions.checkNotNull(configProvider);
    return configProvider;
  }

  @Override
  public ConfigProvider<IapFeatureConfig> get() {
    return provideIapFeatureConfigProvider(module, remoteConfigLibraryAPIProvider.get());
  }
}
