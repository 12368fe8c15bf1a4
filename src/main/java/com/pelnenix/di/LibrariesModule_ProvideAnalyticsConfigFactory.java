/*
 * Supplies a ConfigProvider<AnalyticsConfig> by resolving a ServiceFactory and passing it to
 * LibrariesModule.provideAnalyticsConfig. get() resolves the ServiceFactory and calls the module
 * on every call, holding no result between calls. The static provideAnalyticsConfig does the same
 * for callers that already hold a ServiceFactory.
 */
package com.pelnenix.di;

import com.pelnenix.analytics.api.AnalyticsConfig;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

import app.registry.ServiceFactory;

public final class LibrariesModule_ProvideAnalyticsConfigFactory implements Provider {
  private final LibrariesModule module;

  private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

  public LibrariesModule_ProvideAnalyticsConfigFactory(LibrariesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    this.module = module;
    this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
  }

  @Override
  public ConfigProvider<AnalyticsConfig> get() {
    // The ServiceFactory is taken from its provider before the module runs, so a failure there
    // stops the call before LibrariesModule is reached.
    return provideAnalyticsConfig(module, remoteConfigLibraryAPIProvider.get());
  }

  public static LibrariesModule_ProvideAnalyticsConfigFactory create(LibrariesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    return new LibrariesModule_ProvideAnalyticsConfigFactory(module, remoteConfigLibraryAPIProvider);
  }

  public static ConfigProvider<AnalyticsConfig> provideAnalyticsConfig(LibrariesModule instance,
      ServiceFactory remoteConfigLibraryAPI) {
    ConfigProvider<AnalyticsConfig> configProvider = instance.provideAnalyticsConfig(remoteConfigLibraryAPI);
    // The module's result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it reaches the caller.
    dagger.internal.Preconditions.checkNotNullFromProvides(configProvider);
    return configProvider;
  }
}
