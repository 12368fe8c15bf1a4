package com.pelnenix.di.features;

import com.pelnenix.feature.prep.api.PrepFeatureConfig;

import app.remoteconfig2.ConfigProvider;

import javax.inject.Provider;

import app.registry.ServiceFactory;

import dagger.internal.Preconditions;

/**
 * Each get() fetches ServiceFactory and has the module build the holder again. Any sharing
 * of one holder must come from the module.
 */
public final class PrepDependenciesModule_GetConfigProviderFactory implements Provider {
  private final PrepDependenciesModule module;

  private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

  public PrepDependenciesModule_GetConfigProviderFactory(PrepDependenciesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    this.module = module;
    this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
  }

  @Override
  public ConfigProvider<PrepFeatureConfig> get() {
    return getConfigProvider(module, remoteConfigLibraryAPIProvider.get());
  }

  public static PrepDependenciesModule_GetConfigProviderFactory create(
      PrepDependenciesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    return new PrepDependenciesModule_GetConfigProviderFactory(module, remoteConfigLibraryAPIProvider);
  }

  /**
   * Static entry point giving the same result as get(). Preconditions.checkNotNullFromProvides receives the holder before it is
   * returned.
   */
  public static ConfigProvider<PrepFeatureConfig> getConfigProvider(PrepDependenciesModule instance,
      ServiceFactory remoteConfigLibraryAPI) {
    ConfigProvider<PrepFeatureConfig> configProvider = instance.getConfigProvider(remoteConfigLibraryAPI);
    Preconditions.checkNotNullFromProvides(configProvider);
    return configProvider;
  }
}
