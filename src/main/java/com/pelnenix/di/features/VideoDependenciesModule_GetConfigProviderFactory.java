package com.pelnenix.di.features;

import com.pelnenix.data.ConfigData;

import javax.inject.Provider;

import jl.d_2;

import videoconfig.IapPaywallStrings;
import videoconfig.VideoConfigProvider;

/**
 * Provider for the video config. Each get() pulls config data and paywall strings from their
 * providers and calls the module again.
 */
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
  public VideoConfigProvider get() {
    return getConfigProvider(module, configDataProvider.get(), videosIapStringsProvider.get());
  }

  public static VideoDependenciesModule_GetConfigProviderFactory create(
      VideoDependenciesModule module, Provider<ConfigData> configDataProvider,
      Provider<IapPaywallStrings> videosIapStringsProvider) {
    return new VideoDependenciesModule_GetConfigProviderFactory(module, configDataProvider, videosIapStringsProvider);
  }

  /**
   * Arguments reach the module in the same order as the providers in get(). The result passes
   * through d_2.e.
   */
  public static VideoConfigProvider getConfigProvider(VideoDependenciesModule instance,
      ConfigData configData, IapPaywallStrings iapPaywallStrings) {
    return d_2.e(instance.getConfigProvider(configData, iapPaywallStrings));
  }
}
