/*
 * Produces a ConfigProvider for SearchFeatureConfig by handing a ServiceFactory from an upstream
 * provider to SearchFeatureDependenciesModule.provideSearchFeatureConfig. get uses the module and
 * provider stored by the constructor or by create and forwards to the static
 * provideSearchFeatureConfig. That static method can also be called directly, and it is where the
 * null check happens.
 */
package com.pelnenix.di.features;

import com.pelnenix.feature.search.impl.config.SearchFeatureConfig;

import javax.inject.Provider;

import app.registry.ServiceFactory;

import app.remoteconfig2.ConfigProvider;

import dagger.internal.Preconditions;

public final class SearchFeatureDependenciesModule_ProvideSearchFeatureConfigFactory implements Provider {
  private final SearchFeatureDependenciesModule module;

  private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

  public SearchFeatureDependenciesModule_ProvideSearchFeatureConfigFactory(
      SearchFeatureDependenciesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    this.module = module;
    this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
  }

  @Override
  public ConfigProvider<SearchFeatureConfig> get() {
    // A new ServiceFactory is fetched and the module asked again each time; this class holds no
    // earlier result.
    return provideSearchFeatureConfig(module, remoteConfigLibraryAPIProvider.get());
  }

  public static SearchFeatureDependenciesModule_ProvideSearchFeatureConfigFactory create(
      SearchFeatureDependenciesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    return new SearchFeatureDependenciesModule_ProvideSearchFeatureConfigFactory(module, remoteConfigLibraryAPIProvider);
  }

  public static ConfigProvider<SearchFeatureConfig> provideSearchFeatureConfig(
      SearchFeatureDependenciesModule instance, ServiceFactory remoteConfigLibraryAPI) {
    ConfigProvider<SearchFeatureConfig> configProvider = instance.provideSearchFeatureConfig(remoteConfigLibraryAPI);
    // If the module returns null, an exception is thrown instead of returning it.
    Preconditions.checkNotNull(configProvider);
    return configProvider;
  }
}
