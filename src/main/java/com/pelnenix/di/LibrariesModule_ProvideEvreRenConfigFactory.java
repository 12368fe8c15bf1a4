/*
 * Turns a ServiceFactory into a ConfigProvider<EvreRenConfig> by delegating to
 * LibrariesModule.provideEvreRenConfig. create() is the static way to build the factory, and
 * provideEvreRenConfig is the static way to skip the providers entirely.
 */
package com.pelnenix.di;

import com.pelnenix.evreren.EvreRenConfig;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

import app.registry.ServiceFactory;

/**
 * Supplies the EvreRenConfig ConfigProvider from LibrariesModule and the ServiceFactory. Each
 * get() repeats both steps, since nothing is stored here between calls.
 */
public final class LibrariesModule_ProvideEvreRenConfigFactory implements Provider {
  private final LibrariesModule module;

  private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

  /**
   * Neither argument is checked; a null module or provider shows up only as a NullPointerException
   * when get() runs.
   */
  public LibrariesModule_ProvideEvreRenConfigFactory(LibrariesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    this.module = module;
    this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
  }

  @Override
  public ConfigProvider<EvreRenConfig> get() {
    return provideEvreRenConfig(module, remoteConfigLibraryAPIProvider.get());
  }

  public static LibrariesModule_ProvideEvreRenConfigFactory create(LibrariesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    return new LibrariesModule_ProvideEvreRenConfigFactory(module, remoteConfigLibraryAPIProvider);
  }

  public static ConfigProvider<EvreRenConfig> provideEvreRenConfig(LibrariesModule instance,
      ServiceFactory remoteConfigLibraryAPI) {
    // If the module returns null, the check on the next line throws NullPointerException rather
    // than passing the null on.
    ConfigProvider<EvreRenConfig> configProvider = instance.provideEvreRenConfig(remoteConfigLibraryAPI);
    // The result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is returned.
    dagger.internal.Preconditions.checkNotNullFromProvides(configProvider);
    return configProvider;
  }
}
