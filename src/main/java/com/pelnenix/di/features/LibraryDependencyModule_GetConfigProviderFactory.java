/*
 * Dagger provider that yields a ConfigProvider<LibraryConfig> from LibraryDependencyModule. get
 * passes the resolved ServiceFactory, with the stored module, to the static getConfigProvider,
 * which asks the module and throws on a null result. Nothing is cached, so repeated get calls
 * repeat both the ServiceFactory lookup and the module call.
 */
package com.pelnenix.di.features;

import com.pelnenix.feature.examplelibrary.config.LibraryConfig;

import dagger.internal.Preconditions;

import javax.inject.Provider;

import app.registry.ServiceFactory;

import app.remoteconfig2.ConfigProvider;

/**
 * Supplies the ConfigProvider for LibraryConfig; create and the constructor only store the module
 * and provider, and the ServiceFactory is obtained only when get is called.
 */
public final class LibraryDependencyModule_GetConfigProviderFactory implements Provider {
  private final LibraryDependencyModule module;

  private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

  public LibraryDependencyModule_GetConfigProviderFactory(LibraryDependencyModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    this.module = module;
    this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
  }

  @Override
  public ConfigProvider<LibraryConfig> get() {
    return getConfigProvider(module, remoteConfigLibraryAPIProvider.get());
  }

  public static LibraryDependencyModule_GetConfigProviderFactory create(
      LibraryDependencyModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    return new LibraryDependencyModule_GetConfigProviderFactory(module, remoteConfigLibraryAPIProvider);
  }

  /**
   * Can be used without a factory instance when the caller already holds the module and a
   * ServiceFactory; the null check still applies.
   */
  public static ConfigProvider<LibraryConfig> getConfigProvider(LibraryDependencyModule module,
      ServiceFactory remoteConfigLibraryAPI) {
    ConfigProvider<LibraryConfig> configProvider = module.getConfigProvider(remoteConfigLibraryAPI);
    // Throws NullPointerException if the module returned null.
    Preconditions.checkNotNullFromProvides(configProvider);
    return configProvider;
  }
}
