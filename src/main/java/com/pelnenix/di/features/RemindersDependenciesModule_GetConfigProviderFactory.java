package com.pelnenix.di.features;

import com.pelnenix.feature.reminders.api.RemindersFeatureConfig;

import app.remoteconfig2.ConfigProvider;

import javax.inject.Provider;

import app.registry.ServiceFactory;

import dagger.internal.Preconditions;

/**
 * Nothing is cached. Every get() resolves ServiceFactory and asks the module for the
 * reminders ConfigHolder again.
 */
public final class RemindersDependenciesModule_GetConfigProviderFactory implements Provider {
  private final RemindersDependenciesModule module;

  private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

  public RemindersDependenciesModule_GetConfigProviderFactory(
      RemindersDependenciesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    this.module = module;
    this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
  }

  @Override
  public ConfigProvider<RemindersFeatureConfig> get() {
    return getConfigProvider(module, remoteConfigLibraryAPIProvider.get());
  }

  public static RemindersDependenciesModule_GetConfigProviderFactory create(
      RemindersDependenciesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    return new RemindersDependenciesModule_GetConfigProviderFactory(module, remoteConfigLibraryAPIProvider);
  }

  /**
   * Gives the same result as get() without needing a factory instance. The holder is passed to
   * Preconditions.checkNotNullFromProvides before it is returned.
   */
  public static ConfigProvider<RemindersFeatureConfig> getConfigProvider(
      RemindersDependenciesModule instance, ServiceFactory remoteConfigLibraryAPI) {
    ConfigProvider<RemindersFeatureConfig> configProvider = instance.getConfigProvider(remoteConfigLibraryAPI);
    Preconditions.checkNotNullFromProvides(configProvider);
    return configProvider;
  }
}
