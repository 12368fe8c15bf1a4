/*
 * Supplies FeatureConfig by taking a ConfigProvider<FeatureConfig> from its provider and handing
 * it, through the static helper, to the module's provideFeatureConfigProvider. The result is not
 * cached: each get call resolves the ConfigProvider and calls the module again.
 */
package com.pelnenix.featureconfiguration.di;

import com.pelnenix.featureconfiguration.models.FeatureConfig;

import javax.inject.Provider;

import dagger.internal.Preconditions;
import app.remoteconfig2.ConfigProvider;

public final class FeatureConfigurationModule_ProvideFeatureConfigProviderFactory implements Provider<FeatureConfig> {
  private final FeatureConfigurationModule module;

  /**
   * This provider is resolved lazily, on each get, not when the factory is built.
   */
  private final Provider<ConfigProvider<FeatureConfig>> configProvider;

  public FeatureConfigurationModule_ProvideFeatureConfigProviderFactory(
      FeatureConfigurationModule module,
      Provider<ConfigProvider<FeatureConfig>> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public FeatureConfig get() {
    // The ConfigProvider is fetched first, so any failure in resolving it surfaces before the
    // module is called.
    return provideFeatureConfigProvider(module, configProvider.get());
  }

  /**
   * Stores its arguments only, and does not resolve the provider.
   */
  public static FeatureConfigurationModule_ProvideFeatureConfigProviderFactory create(
      FeatureConfigurationModule module,
      Provider<ConfigProvider<FeatureConfig>> configProvider) {
    return new FeatureConfigurationModule_ProvideFeatureConfigProviderFactory(module, configProvider);
  }

  public static FeatureConfig provideFeatureConfigProvider(FeatureConfigurationModule instance,
      ConfigProvider<FeatureConfig> configProvider) {
    // The result is passed to Preconditions.checkNotNull and then returned unchanged.
    FeatureConfig config = instance.provideFeatureConfigProvider(configProvider);
    // If the module returns null, this throws NullPointerException.
    Preconditions.checkNotNull(config);
    return config;
  }
}
