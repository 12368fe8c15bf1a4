/*
 * Supplies a ConfigProvider<PerformanceConfig> by resolving a ServiceFactory and passing it to
 * LibrariesModule.providePerformanceConfigProvider. Each get() performs both steps again, with
 * nothing stored between calls. The static providePerformanceConfigProvider runs the same module
 * call and null check for callers holding a ServiceFactory already.
 */
package com.pelnenix.di;

import com.pelnenix.performance.api.PerformanceConfig;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

import app.registry.ServiceFactory;

public final class LibrariesModule_ProvidePerformanceConfigProviderFactory implements Provider {
  private final LibrariesModule module;

  private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

  public LibrariesModule_ProvidePerformanceConfigProviderFactory(LibrariesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    this.module = module;
    this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
  }

  @Override
  public ConfigProvider<PerformanceConfig> get() {
    // The ServiceFactory lookup happens on every call; whether the same instance comes back each
    // time is decided by that provider, not here.
    return providePerformanceConfigProvider(module, remoteConfigLibraryAPIProvider.get());
  }

  public static LibrariesModule_ProvidePerformanceConfigProviderFactory create(
      LibrariesModule module, Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    return new LibrariesModule_ProvidePerformanceConfigProviderFactory(module, remoteConfigLibraryAPIProvider);
  }

  public static ConfigProvider<PerformanceConfig> providePerformanceConfigProvider(
      LibrariesModule instance, ServiceFactory remoteConfigLibraryAPI) {
    // Should the module return null, the check that follows throws NullPointerException, so
    // callers never see null.
    ConfigProvider<PerformanceConfig> configProvider = instance.providePerformanceConfigProvider(remoteConfigLibraryAPI);
    // The module's result goes through dagger.internal.Preconditions.checkNotNullFromProvides before the caller gets it.
    dagger.internal.Preconditions.checkNotNullFromProvides(configProvider);
    return configProvider;
  }
}
