package com.pelnenix.di.features;

import com.pelnenix.data.ConfigData;

import javax.inject.Provider;

import recsconfig.NorbeNoConfig;

import dagger.internal.Preconditions;

/**
 * Each get() resolves ConfigData again and asks the module for a NorbeNoConfig. No config is
 * kept between calls.
 */
public final class RecsDependenciesModule_ProvideNorbeNoConfigFactory implements Provider {
  private final RecsDependenciesModule module;

  private final Provider<ConfigData> configDataProvider;

  public RecsDependenciesModule_ProvideNorbeNoConfigFactory(RecsDependenciesModule module,
      Provider<ConfigData> configDataProvider) {
    this.module = module;
    this.configDataProvider = configDataProvider;
  }

  @Override
  public NorbeNoConfig get() {
    return provideNorbeNoConfig(module, configDataProvider.get());
  }

  public static RecsDependenciesModule_ProvideNorbeNoConfigFactory create(
      RecsDependenciesModule module, Provider<ConfigData> configDataProvider) {
    return new RecsDependenciesModule_ProvideNorbeNoConfigFactory(module, configDataProvider);
  }

  /**
   * Static so a ConfigData already in hand can be used directly. The config passes through Preconditions.checkNotNullFromProvides
   * before return.
   */
  public static NorbeNoConfig provideNorbeNoConfig(RecsDependenciesModule instance,
      ConfigData configData) {
    NorbeNoConfig norbeNoConfig = instance.provideNorbeNoConfig(configData);
    Preconditions.checkNotNullFromProvides(norbeNoConfig);
    return norbeNoConfig;
  }
}
