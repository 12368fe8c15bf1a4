/*
 * Turns a ConfigProvider of RateAppFeatureConfig into the RateAppFeatureConfig value through
 * RateAppDependenciesModule.getRateAppConfig. get fetches the ConfigProvider from its upstream
 * provider and hands it, with the stored module, to the static getRateAppConfig.
 */
package com.pelnenix.di.features;

import com.pelnenix.rateapp.config.RateAppFeatureConfig;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

import dagger.internal.Preconditions;

public final class RateAppDependenciesModule_GetRateAppConfigFactory implements Provider {
  private final RateAppDependenciesModule module;

  private final Provider<ConfigProvider<RateAppFeatureConfig>> configProvider;

  public RateAppDependenciesModule_GetRateAppConfigFactory(RateAppDependenciesModule module,
      Provider<ConfigProvider<RateAppFeatureConfig>> configProvider) {
    this.module = module;
    this.configProvider = configProvider;
  }

  @Override
  public RateAppFeatureConfig get() {
    // Each call pulls the ConfigProvider again and asks the module again, so no config object is
    // kept between calls.
    return getRateAppConfig(module, configProvider.get());
  }

  public static RateAppDependenciesModule_GetRateAppConfigFactory create(
      RateAppDependenciesModule module,
      Provider<ConfigProvider<RateAppFeatureConfig>> configProvider) {
    return new RateAppDependenciesModule_GetRateAppConfigFactory(module, configProvider);
  }

  public static RateAppFeatureConfig getRateAppConfig(RateAppDependenciesModule instance,
      ConfigProvider<RateAppFeatureConfig> configProvider) {
    RateAppFeatureConfig rateAppConfig = instance.getRateAppConfig(configProvider);
    // A null config from the module stops the call with an exception.
    Preconditions.checkNotNull(rateAppConfig);
    return rateAppConfig;
  }
}
