package com.pelnenix.di.features;

import com.pelnenix.feature.account.api.config.AccountFeatureConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import remoteconfig.RemoteConfigApi;

import app.remoteconfig2.ConfigProvider;

/**
 * Supplies the account feature's ConfigProvider by passing a RemoteConfigApi to the module; no
 * instance is kept here, so each get call asks the module again.
 */
public final class AccountFeatureDependenciesModule_GetConfigProviderFactory implements Provider {
  private final AccountFeatureDependenciesModule module;

  private final Provider<RemoteConfigApi> remoteConfigLibraryAPIProvider;

  public AccountFeatureDependenciesModule_GetConfigProviderFactory(
      AccountFeatureDependenciesModule module,
      Provider<RemoteConfigApi> remoteConfigLibraryAPIProvider) {
    this.module = module;
    this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
  }

  @Override
  public ConfigProvider<AccountFeatureConfig> get() {
    return getConfigProvider(module, remoteConfigLibraryAPIProvider.get());
  }

  public static AccountFeatureDependenciesModule_GetConfigProviderFactory create(
      AccountFeatureDependenciesModule module,
      Provider<RemoteConfigApi> remoteConfigLibraryAPIProvider) {
    return new AccountFeatureDependenciesModule_GetConfigProviderFactory(module, remoteConfigLibraryAPIProvider);
  }

  public static ConfigProvider<AccountFeatureConfig> getConfigProvider(
      AccountFeatureDependenciesModule module, RemoteConfigApi remoteConfigLibraryAPI) {
    ConfigProvider<AccountFeatureConfig> configProvider = module.getConfigProvider(remoteConfigLibraryAPI);
    // The module's return value goes through the provides null check before it is handed to the
    // injection site.
    Preconditions.checkNotNullFromProvides(configProvider);
    return configProvider;
  }
}
