/*
 * Dagger provider that turns a ServiceFactory into a ConfigProvider<ChecklistConfig> through
 * ChecklistDependenciesModule. The constructor and create only store the module and the
 * ServiceFactory provider. get resolves the ServiceFactory and calls the static getConfigProvider,
 * which asks the module and fails on a null result.
 */
package com.pelnenix.di.features;

import com.pelnenix.feature.achievement.api.confg.ChecklistConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.registry.ServiceFactory;

import app.remoteconfig2.ConfigProvider;

/**
 * Supplies the ConfigProvider for ChecklistConfig from a ServiceFactory; the factory keeps no
 * instance, so each get call reaches the module again.
 */
public final class ChecklistDependenciesModule_GetConfigProviderFactory implements Provider {
  private final ChecklistDependenciesModule module;

  private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

  public ChecklistDependenciesModule_GetConfigProviderFactory(
      ChecklistDependenciesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    this.module = module;
    this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
  }

  @Override
  public ConfigProvider<ChecklistConfig> get() {
    // The ServiceFactory provider is asked on every get, so that provider's own scoping decides
    // whether the same ServiceFactory is reused.
    return getConfigProvider(module, remoteConfigLibraryAPIProvider.get());
  }

  public static ChecklistDependenciesModule_GetConfigProviderFactory create(
      ChecklistDependenciesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    return new ChecklistDependenciesModule_GetConfigProviderFactory(module, remoteConfigLibraryAPIProvider);
  }

  public static ConfigProvider<ChecklistConfig> getConfigProvider(ChecklistDependenciesModule module,
      ServiceFactory remoteConfigLibraryAPI) {
    ConfigProvider<ChecklistConfig> configProvider = module.getConfigProvider(remoteConfigLibraryAPI);
    // A null from the module makes Preconditions throw NullPointerException here.
    Preconditions.checkNotNullFromProvides(configProvider);
    return configProvider;
  }
}
