/*
 * Gives the recommendations widget its ExternalNavigator. It resolves the shared AppNavigator on
 * each get() and lets the module build the navigator from it. The static method makes the module
 * call and runs Dagger's non-null check, which throws a NullPointerException for a null result. No
 * instance is cached here.
 */
package com.pelnenix.di.features;

import javax.inject.Provider;

import navigation.AppNavigator;

import recsnavigation.ExternalNavigator;

import dagger.internal.Preconditions;

public final class RecsDependenciesModule_GetRecsWidgetExternalNavigatorFactory implements Provider {
  private final RecsDependenciesModule module;

  private final Provider<AppNavigator> appNavigatorProvider;

  public RecsDependenciesModule_GetRecsWidgetExternalNavigatorFactory(
      RecsDependenciesModule module, Provider<AppNavigator> appNavigatorProvider) {
    this.module = module;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public ExternalNavigator get() {
    // Routing through the static method means both entry points run the same null check, and the
    // AppNavigator is fetched fresh for this call.
    return getRecsWidgetExternalNavigator(module, appNavigatorProvider.get());
  }

  public static RecsDependenciesModule_GetRecsWidgetExternalNavigatorFactory create(
      RecsDependenciesModule module, Provider<AppNavigator> appNavigatorProvider) {
    return new RecsDependenciesModule_GetRecsWidgetExternalNavigatorFactory(module, appNavigatorProvider);
  }

  /**
   * The module's ExternalNavigator is handed to Preconditions.checkNotNullFromProvides and returned unchanged. Callers holding an
   * AppNavigator can use this without a factory.
   */
  public static ExternalNavigator getRecsWidgetExternalNavigator(RecsDependenciesModule instance,
      AppNavigator appNavigator) {
    ExternalNavigator recsWidgetExternalNavigator = instance.getRecsWidgetExternalNavigator(appNavigator);
    Preconditions.checkNotNullFromProvides(recsWidgetExternalNavigator);
    return recsWidgetExternalNavigator;
  }
}
