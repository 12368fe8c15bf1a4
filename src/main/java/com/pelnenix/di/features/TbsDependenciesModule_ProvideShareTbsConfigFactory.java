package com.pelnenix.di.features;

import com.pelnenix.tbs.screens.TbsFeatureConfig;

import javax.inject.Provider;

import app.registry.ServiceFactory;

import dagger.internal.Preconditions;

/**
 * Each get() resolves ServiceFactory and asks the module for a TbsFeatureConfig again. No
 * config is kept here.
 */
public final class TbsDependenciesModule_ProvideShareTbsConfigFactory implements Provider {
  private final TbsDependenciesModule module;

  private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

  public TbsDependenciesModule_ProvideShareTbsConfigFactory(TbsDependenciesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    this.module = module;
    this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
  }

  @Override
  public TbsFeatureConfig get() {
    return provideShareTbsConfig(module, remoteConfigLibraryAPIProvider.get());
  }

  public static TbsDependenciesModule_ProvideShareTbsConfigFactory create(
      TbsDependenciesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    return new TbsDependenciesModule_ProvideShareTbsConfigFactory(module, remoteConfigLibraryAPIProvider);
  }

  /**
   * Here the module returns a plain TbsFeatureConfig, not a ConfigHolder. That value goes through
   * Preconditions.checkNotNullFromProvides before return.
   */
  public static TbsFeatureConfig provideShareTbsConfig(TbsDependenciesModule instance,
      ServiceFactory remoteConfigLibraryAPI) {
    TbsFeatureConfig config = instance.provideShareTbsConfig(remoteConfigLibraryAPI);
    Preconditions.checkNotNullFromProvides(config);
    return config;
  }
}
