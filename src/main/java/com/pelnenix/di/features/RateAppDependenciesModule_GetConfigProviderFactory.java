/*
 * Builds a ConfigProvider for RateAppFeatureConfig by giving a ServiceFactory from its upstream
 * provider to RateAppDependenciesModule.getConfigProvider. get forwards the stored module and a
 * freshly fetched ServiceFactory to the static getConfigProvider. Its result type is the input
 * that RateAppDependenciesModule_GetRateAppConfigFactory takes.
 */
package com.pelnenix.di.features;

import com.pelnenix.rateapp.config.RateAppFeatureConfig;

import javax.inject.Provider;

import app.registry.ServiceFactory;

import app.remoteconfig2.ConfigProvider;

import dagger.internal.Preconditions;

public final class RateAppDependenciesModule_GetConfigProviderFactory implements Provider {
  private final RateAppDependenciesModule module;

  private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

  public RateAppDependenciesModule_GetConfigProviderFactory(RateAppDependenciesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    this.module = module;
    this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
  }

  @Override
  public ConfigProvider<RateAppFeatureConfig> get() {
    // The upstream provider is asked again on every call; nothing from an earlier call is reused
    // here.
    return getConfigProvider(module, remoteConfigLibraryAPIProvider.get());
  }

  public static RateAppDependenciesModule_GetConfigProviderFactory create(RateAppDependenciesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    return new RateAppDependenciesModule_GetConfigProviderFactory(module, remoteConfigLibraryAPIProvider);
  }

  public static ConfigProvider<RateAppFeatureConfig> getConfigProvider(
      RateAppDependenciesModule instance, ServiceFactory remoteConfigLibraryAPI) {
    ConfigProvider<RateAppFeatureConfig> configProvider = instance.getConfigProvider(remoteConfigLibraryAPI);
    // A null from the module is turned into an exception here, so a null provider is never
    // returned.
    Preconditions.checkNotNull(configProvider);
    return configProvider;
  }
}
