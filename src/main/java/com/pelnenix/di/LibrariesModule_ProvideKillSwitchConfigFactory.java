/*
 * Supplies a ConfigProvider<KillSwitchConfig> by feeding a ServiceFactory from its provider into
 * LibrariesModule.provideKillSwitchConfig. Every get() repeats both the lookup and the module
 * call, since no result is stored. Code that already has a ServiceFactory can call the static
 * provideKillSwitchConfig directly.
 */
package com.pelnenix.di;

import com.pelnenix.killswitch.KillSwitchConfig;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

import app.registry.ServiceFactory;

public final class LibrariesModule_ProvideKillSwitchConfigFactory implements Provider {
  private final LibrariesModule module;

  private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

  public LibrariesModule_ProvideKillSwitchConfigFactory(LibrariesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    this.module = module;
    this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
  }

  @Override
  public ConfigProvider<KillSwitchConfig> get() {
    // Resolving the provider here, not in the constructor, defers the ServiceFactory lookup until
    // a ConfigProvider is actually requested.
    return provideKillSwitchConfig(module, remoteConfigLibraryAPIProvider.get());
  }

  public static LibrariesModule_ProvideKillSwitchConfigFactory create(LibrariesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    return new LibrariesModule_ProvideKillSwitchConfigFactory(module, remoteConfigLibraryAPIProvider);
  }

  public static ConfigProvider<KillSwitchConfig> provideKillSwitchConfig(LibrariesModule instance,
      ServiceFactory remoteConfigLibraryAPI) {
    // A null from the module is not returned: the following check throws NullPointerException.
    ConfigProvider<KillSwitchConfig> configProvider = instance.provideKillSwitchConfig(remoteConfigLibraryAPI);
    // The result passes through dagger.internal.Preconditions.checkNotNullFromProvides before it is handed back.
    dagger.internal.Preconditions.checkNotNullFromProvides(configProvider);
    return configProvider;
  }
}
