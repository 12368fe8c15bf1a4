/*
 * Supplies a ConfigProvider<ScreenshotsConfig> by taking a ServiceFactory from its provider and
 * passing it to LibrariesModule.provideScreenshotsConfigProvider. The ServiceFactory is looked up
 * and the module called afresh on each get(), with no value kept. The static
 * provideScreenshotsConfigProvider offers the same result to callers that already have a
 * ServiceFactory.
 */
package com.pelnenix.di;

import com.pelnenix.screenshots.api.ScreenshotsConfig;

import javax.inject.Provider;

import app.remoteconfig2.ConfigProvider;

import app.registry.ServiceFactory;

public final class LibrariesModule_ProvideScreenshotsConfigProviderFactory implements Provider {
  private final LibrariesModule module;

  private final Provider<ServiceFactory> remoteConfigLibraryAPIProvider;

  public LibrariesModule_ProvideScreenshotsConfigProviderFactory(LibrariesModule module,
      Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    this.module = module;
    this.remoteConfigLibraryAPIProvider = remoteConfigLibraryAPIProvider;
  }

  @Override
  public ConfigProvider<ScreenshotsConfig> get() {
    // The provider is resolved first; if that lookup throws, the module method is never called.
    return provideScreenshotsConfigProvider(module, remoteConfigLibraryAPIProvider.get());
  }

  public static LibrariesModule_ProvideScreenshotsConfigProviderFactory create(
      LibrariesModule module, Provider<ServiceFactory> remoteConfigLibraryAPIProvider) {
    return new LibrariesModule_ProvideScreenshotsConfigProviderFactory(module, remoteConfigLibraryAPIProvider);
  }

  public static ConfigProvider<ScreenshotsConfig> provideScreenshotsConfigProvider(
      LibrariesModule instance, ServiceFactory remoteConfigLibraryAPI) {
    // If the module returns null, the following check throws NullPointerException, so null never
    // reaches the caller.
    ConfigProvider<ScreenshotsConfig> configProvider = instance.provideScreenshotsConfigProvider(remoteConfigLibraryAPI);
    // The module's result goes through dagger.internal.Preconditions.checkNotNullFromProvides before it is handed back.
    dagger.internal.Preconditions.checkNotNullFromProvides(configProvider);
    return configProvider;
  }
}
