/*
 * Dagger provider for the ConfigProvider of CappFeatureConfig, built by CappDependenciesModule
 * from a ServiceFactory. Each get() call asks the ServiceFactory provider again and delegates to
 * the static method. Nothing is cached, so unscoped bindings can yield a new ConfigProvider on
 * every call.
 */
package com.pelnenix.di.features;

import com.pelnenix.feature.capp.api.config.CappFeatureConfig;

import app.remoteconfig2.ConfigProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.registry.ServiceFactory;

public final class CappDependenciesModule_GetConfigProviderFactory implements Provider {
  private final CappDependenciesModule module;

  private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

  public CappDependenciesModule_GetConfigProviderFactory(CappDependenciesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    this.module = module;
    this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
  }

  @Override
  public ConfigProvider<CappFeatureConfig> get() {
    return getConfigProvider(module, remoteConfigLibraryAPIProvider.get());
  }

  public static CappDependenciesModule_GetConfigProviderFactory create(
      CappDependenciesModule module, Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    return new CappDependenciesModule_GetConfigProviderFactory(module, remoteConfigLibraryAPIProvider);
  }

  /**
   * Returns the module's result passed through Preconditions.checkNotNullFromProvides.
   */
  public static ConfigProvider<CappFeatureConfig> getConfigProvider(CappDependenciesModule instance,
      ServiceFactory remoteConfigLibraryAPI) {
    // A null from the module raises a NullPointerException rather than being returned.
    return Preconditions.checkNotNullFromProvides(instance.getConfigProvider(remoteConfigLibraryAPI));
  }
}
