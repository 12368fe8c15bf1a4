/*
 * Dagger provider that turns an AppNavigator into a CappExternalNavigator through
 * CappDependenciesModule. get() takes an AppNavigator from its provider on each call and hands off
 * to the static method. No navigator is kept between calls.
 */
package com.pelnenix.di.features;

import cappnavigation.CappExternalNavigator;

import com.pelnenix.navigation.AppNavigator;

import javax.inject.Provider;

import dagger.internal.Preconditions;

public final class CappDependenciesModule_GetCappExternalNavigatorFactory implements Provider {
  private final CappDependenciesModule module;

  private final Provider<AppNavigator> appNavigatorProvider;

  public CappDependenciesModule_GetCappExternalNavigatorFactory(CappDependenciesModule module,
      Provider<AppNavigator> appNavigatorProvider) {
    this.module = module;
    this.appNavigatorProvider = appNavigatorProvider;
  }

  @Override
  public CappExternalNavigator get() {
    // The AppNavigator provider is not touched until get() runs, so building this factory resolves
    // nothing.
    return getCappExternalNavigator(module, appNavigatorProvider.get());
  }

  public static CappDependenciesModule_GetCappExternalNavigatorFactory create(
      CappDependenciesModule module, Provider<AppNavigator> appNavigatorProvider) {
    return new CappDependenciesModule_GetCappExternalNavigatorFactory(module, appNavigatorProvider);
  }

  /**
   * Returns the module's result passed through Preconditions.checkNotNullFromProvides.
   */
  public static CappExternalNavigator getCappExternalNavigator(CappDependenciesModule instance,
      AppNavigator appNavigator) {
    // A null from the module ends here in a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.getCappExternalNavigator(appNavigator));
  }
}
