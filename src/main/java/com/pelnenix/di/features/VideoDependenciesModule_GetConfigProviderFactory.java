/*
 * Dagger provider for VideosConfigProvider, which VideoDependenciesModule produces from ConfigData
 * and IapPaywallStrings. get() pulls both values from their providers, ConfigData first, and
 * passes them to the static method. That method fails with a NullPointerException on a null
 * result. The factory holds only the module and the two providers and caches nothing.
 */
package com.pelnenix.di.features;

import com.pelnenix.data.ConfigData;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import videoconfig.IapPaywallStrings;
import videoconfig.VideosConfigProvider;

public final class VideoDependenciesModule_GetConfigProviderFactory implements Provider {
  private final VideoDependenciesModule module;

  private final Provider<ConfigData> configDataProvider;

  private final Provider<IapPaywallStrings> videosIapStringsProvider;

  public VideoDependenciesModule_GetConfigProviderFactory(VideoDependenciesModule module,
      Provider<ConfigData> configDataProvider,
      Provider<IapPaywallStrings> videosIapStringsProvider) {
    this.module = module;
    this.configDataProvider = configDataProvider;
    this.videosIapStringsProvider = videosIapStringsProvider;
  }

  @Override
  public VideosConfigProvider get() {
    // Both providers are resolved on every call. With unscoped bindings, each call therefore
    // builds a separate VideosConfigProvider.
    return getConfigProvider(module, configDataProvider.get(), videosIapStringsProvider.get());
  }

  public static VideoDependenciesModule_GetConfigProviderFactory create(
      VideoDependenciesModule module, Provider<ConfigData> configDataProvider,
      Provider<IapPaywallStrings> videosIapStringsProvider) {
    return new VideoDependenciesModule_GetConfigProviderFactory(module, configDataProvider, videosIapStringsProvider);
  }

  /**
   * Arguments reach the module in the same order as the providers in get(). The result passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static VideosConfigProvider getConfigProvider(VideoDependenciesModule instance,
      ConfigData configData, IapPaywallStrings iapPaywallStrings) {
    return Preconditions.checkNotNullFromProvides(instance.getConfigProvider(configData, iapPaywallStrings));
  }
}
