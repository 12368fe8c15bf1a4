/*
 * Supplies a search Navigator by combining a FeatureLauncher and a ConfigData, each from its own
 * upstream provider, through SearchFeatureDependenciesModule.provideExternalNavigator. get fetches
 * both inputs and forwards them with the stored module to the static provideExternalNavigator.
 * That static method can also be called directly with a module and both inputs.
 */
package com.pelnenix.di.features;

import app.routing.FeatureLauncher;

import com.pelnenix.data.ConfigData;

import javax.inject.Provider;

import dagger.internal.Preconditions;

import app.search.routing.Navigator;

public final class SearchFeatureDependenciesModule_ProvideExternalNavigatorFactory implements Provider {
  private final SearchFeatureDependenciesModule module;

  private final Provider<FeatureLauncher> appNavigatorProvider;

  private final Provider<ConfigData> configurationProvider;

  public SearchFeatureDependenciesModule_ProvideExternalNavigatorFactory(
      SearchFeatureDependenciesModule module, Provider<FeatureLauncher> appNavigatorProvider,
      Provider<ConfigData> configurationProvider) {
    this.module = module;
    this.appNavigatorProvider = appNavigatorProvider;
    this.configurationProvider = configurationProvider;
  }

  @Override
  public Navigator get() {
    // Java evaluates arguments left to right, so the FeatureLauncher is always fetched before the
    // ConfigData; both are fetched again on every call.
    return provideExternalNavigator(module, appNavigatorProvider.get(), configurationProvider.get());
  }

  public static SearchFeatureDependenciesModule_ProvideExternalNavigatorFactory create(
      SearchFeatureDependenciesModule module, Provider<FeatureLauncher> appNavigatorProvider,
      Provider<ConfigData> configurationProvider) {
    return new SearchFeatureDependenciesModule_ProvideExternalNavigatorFactory(module, appNavigatorProvider, configurationProvider);
  }

  public static Navigator provideExternalNavigator(SearchFeatureDependenciesModule instance,
      FeatureLauncher appNavigator, ConfigData configuration) {
    Navigator navigator = instance.provideExternalNavigator(appNavigator, configuration);
    // A null navigator from the module ends the call with an exception.
    Preconditions.checkNotNull(navigator);
    return navigator;
  }
}
