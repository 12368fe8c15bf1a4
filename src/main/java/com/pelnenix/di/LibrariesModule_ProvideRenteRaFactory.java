/*
 * Derives a ConfigProvider<RenteRa> from a ServiceFactory through LibrariesModule.provideRenteRa.
 * create() and the constructor only store the module and the provider, and get() resolves the
 * provider and then calls the static provideRenteRa, which also serves callers that already have a
 * ServiceFactory.
 */
package com.pelnenix.di;

import com.pelnenix.core.rio.api.RenteRa;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

import app.registry.ServiceFactory;

/**
 * Supplies the RenteRa ConfigProvider from LibrariesModule. Each get() resolves the
 * ServiceFactory and asks the module again, with no value kept between calls.
 */
public final class LibrariesModule_ProvideRenteRaFactory implements Provider {
  private final LibrariesModule module;

  private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

  /**
   * No argument is validated; a null module or provider fails only later, inside get().
   */
  public LibrariesModule_ProvideRenteRaFactory(LibrariesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    this.module = module;
    this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
  }

  @Override
  public ConfigProvider<RenteRa> get() {
    return provideRenteRa(module, remoteConfigLibraryAPIProvider.get());
  }

  public static LibrariesModule_ProvideRenteRaFactory create(LibrariesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    return new LibrariesModule_ProvideRenteRaFactory(module, remoteConfigLibraryAPIProvider);
  }

  public static ConfigProvider<RenteRa> provideRenteRa(LibrariesModule instance,
      ServiceFactory remoteConfigLibraryAPI) {
    // A null from the module is turned into a NullPointerException on the next line rather than
    // being returned.
    ConfigProvider<RenteRa> configProvider = instance.provideRenteRa(remoteConfigLibraryAPI);
    dagger.internal.Preconditions.checkNotNullFromProvides(configProvider);
    return configProvider;
  }
}
