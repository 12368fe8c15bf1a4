/*
 * Dagger provider that turns a ServiceFactory into the account feature's
 * ConfigProvider<AccountFeatureConfig>. get resolves the ServiceFactory and delegates to the
 * static getConfigProvider, which calls the module method and checks its result for null. create
 * and the constructor only store their arguments.
 */
package com.pelnenix.di.features;

import com.pelnenix.feature.account.api.config.AccountFeatureConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.registry.ServiceFactory;

import app.remoteconfig2.ConfigProvider;

/**
 * Supplies the account feature's ConfigProvider by passing a ServiceFactory to the module; no
 * instance is kept here, so each get call asks the module again.
 */
public final class AccountFeatureDependenciesModule_GetConfigProviderFactory implements Provider {
  private final AccountFeatureDependenciesModule module;

  private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

  public AccountFeatureDependenciesModule_GetConfigProviderFactory(
      AccountFeatureDependenciesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    this.module = module;
    this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
  }

  @Override
  public ConfigProvider<AccountFeatureConfig> get() {
    // The ServiceFactory is resolved here, when get runs, not when the factory is created.
    return getConfigProvider(module, remoteConfigLibraryAPIProvider.get());
  }

  public static AccountFeatureDependenciesModule_GetConfigProviderFactory create(
      AccountFeatureDependenciesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    return new AccountFeatureDependenciesModule_GetConfigProviderFactory(module, remoteConfigLibraryAPIProvider);
  }

  public static ConfigProvider<AccountFeatureConfig> getConfigProvider(
      AccountFeatureDependenciesModule module, ServiceFactory remoteConfigLibraryAPI) {
    ConfigProvider<AccountFeatureConfig> configProvider = module.getConfigProvider(remoteConfigLibraryAPI);
    // AccountFeatureDependenciesModule.getConfigProvider must not return null. A null becomes a
    // NullPointerException from Dagger's Preconditions instead of reaching the injection site.
    Preconditions.checkNotNullFromProvides(configProvider);
    return configProvider;
  }
}
