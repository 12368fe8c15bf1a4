/*
 * Dagger provider that builds a VideosLinkNavigator through VideoDependenciesModule from an
 * AppNavigator, a ConfigProvider of AccessDetailsConfig and ConfigData. get() resolves the three
 * providers in that order on each call and passes the values to the static method. That method
 * rejects a null result with a NullPointerException. The factory keeps only the module and the
 * providers and caches no navigator, so any single-instance behaviour must come from the component
 * that uses it.
 */
package com.pelnenix.di.features;

import com.pelnenix.contentaccess.api.models.AccessDetailsConfig;
import com.pelnenix.data.ConfigData;
import com.pelnenix.navigation.AppNavigator;

import app.remoteconfig2.ConfigProvider;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import videonavigation.VideosLinkNavigator;

public final class VideoDependenciesModule_GetVideosLinkNavigatorFactory implements Provider {
  private final VideoDependenciesModule module;

  private final Provider<AppNavigator> appNavigatorProvider;

  /**
   * Supplies the AccessDetailsConfig provider that the module receives as its second argument.
   */
  private final Provider<ConfigProvider<AccessDetailsConfig>> contentAccessConfigProvider;

  private final Provider<ConfigData> configDataProvider;

  public VideoDependenciesModule_GetVideosLinkNavigatorFactory(VideoDependenciesModule module,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<ConfigProvider<AccessDetailsConfig>> contentAccessConfigProvider,
      Provider<ConfigData> configDataProvider) {
    this.module = module;
    this.appNavigatorProvider = appNavigatorProvider;
    this.contentAccessConfigProvider = contentAccessConfigProvider;
    this.configDataProvider = configDataProvider;
  }

  @Override
  public VideosLinkNavigator get() {
    return getVideosLinkNavigator(module, appNavigatorProvider.get(), contentAccessConfigProvider.get(), configDataProvider.get());
  }

  public static VideoDependenciesModule_GetVideosLinkNavigatorFactory create(
      VideoDependenciesModule module, Provider<AppNavigator> appNavigatorProvider,
      Provider<ConfigProvider<AccessDetailsConfig>> contentAccessConfigProvider,
      Provider<ConfigData> configDataProvider) {
    // Builds the same factory as the constructor and takes the same arguments in the same order.
    return new VideoDependenciesModule_GetVideosLinkNavigatorFactory(module, appNavigatorProvider, contentAccessConfigProvider, configDataProvider);
  }

  /**
   * Static entry for callers that already hold all three dependencies. The module's result passes
   * through Preconditions.checkNotNullFromProvides.
   */
  public static VideosLinkNavigator getVideosLinkNavigator(VideoDependenciesModule instance,
      AppNavigator appNavigator, ConfigProvider<AccessDetailsConfig> contentAccessConfig,
      ConfigData configData) {
    return Preconditions.checkNotNullFromProvides(instance.getVideosLinkNavigator(appNavigator, contentAccessConfig, configData));
  }
}
