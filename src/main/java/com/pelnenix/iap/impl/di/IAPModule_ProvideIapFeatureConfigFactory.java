/*
 * Resolves an IapFeatureConfig by fetching a ConfigProvider<IapFeatureConfig> and letting
 * IAPModule turn it into a config value. get() asks configProvider for a fresh ConfigProvider on
 * every call and passes it to the static provideIapFeatureConfig, which rejects a null result with
 * Preconditions.checkNotNull.
 */
package com.pelnenix.iap.impl.di;

import com.pelnenix.iap.api.paywall.IapFeatureConfig;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

import dagger.internal.Preconditions;

public final class IAPModule_ProvideIapFeatureConfigFactory implements Provider {
  private final IAPModule module;

  /**
   * The wrapping is two levels deep: this Provider yields a ConfigProvider, and only the module
   * call turns that into the IapFeatureConfig value.
   */
  private final Provider<ConfigProvider<IapFeatureConfig>> configProvider;

  public IAPModule_ProvideIapFeatureConfigFactory(IAPModule module,
      Provider<ConfigProvider<IapFeatureConfig>> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  public static IAPModule_ProvideIapFeatureConfigFactory create(IAPModule module,
      Provider<ConfigProvider<IapFeatureConfig>> configProvider) {
    return new IAPModule_ProvideIapFeatureConfigFactory(module, configProvider);
  }

  public static IapFeatureConfig provideIapFeatureConfig(IAPModule module,
      ConfigProvider<IapFeatureConfig> configProvider) {
    IapFeatureConfig config = module.provideIapFeatureConfig(configProvider);
    Preconditions.checkNotNull(config);
    return config;
  }

  @Override
  public IapFeatureConfig get() {
    return provideIapFeatureConfig(module, configProvider.get());
  }
}
