/*
 * Produces a PrepExternalNavigator from an AppNavigator and a MoreTabNavigationHelper. get()
 * resolves both providers, and the static getExternalNavigator passes them to the module in one
 * call. Dagger's Preconditions then throws a NullPointerException if the module returns null. The
 * factory keeps only the module and the two providers, so every get() repeats both lookups and the
 * module call.
 */
package com.pelnenix.di.features;

import javax.inject.Provider;

import moretab.MoreTabNavigationHelper;

import navigation.AppNavigator;

import prepnavigation.PrepExternalNavigator;

import dagger.internal.Preconditions;

public final class PrepDependenciesModule_GetExternalNavigatorFactory implements Provider {
  private final PrepDependenciesModule module;

  private final Provider<AppNavigator> appNavigatorProvider;

  private final Provider<MoreTabNavigationHelper> externalNavigationHelperProvider;

  public PrepDependenciesModule_GetExternalNavigatorFactory(PrepDependenciesModule module,
      Provider<AppNavigator> appNavigatorProvider,
      Provider<MoreTabNavigationHelper> externalNavigationHelperProvider) {
    this.module = module;
    this.appNavigatorProvider = appNavigatorProvider;
    this.externalNavigationHelperProvider = externalNavigationHelperProvider;
  }

  @Override
  public PrepExternalNavigator get() {
    // The AppNavigator is resolved before the helper because Java evaluates arguments left to
    // right, so an exception from the first lookup skips the second.
    return getExternalNavigator(module, appNavigatorProvider.get(), externalNavigationHelperProvider.get());
  }

  public static PrepDependenciesModule_GetExternalNavigatorFactory create(
      PrepDependenciesModule module, Provider<AppNavigator> appNavigatorProvider,
      Provider<MoreTabNavigationHelper> externalNavigationHelperProvider) {
    return new PrepDependenciesModule_GetExternalNavigatorFactory(module, appNavigatorProvider, externalNavigationHelperProvider);
  }

  /**
   * The helper is named externalNavigationHelper but is a MoreTabNavigationHelper. The module gets
   * both values, and its navigator goes through Preconditions.checkNotNullFromProvides before return.
   */
  public static PrepExternalNavigator getExternalNavigator(PrepDependenciesModule instance,
      AppNavigator appNavigator, MoreTabNavigationHelper externalNavigationHelper) {
    PrepExternalNavigator externalNavigator = instance.getExternalNavigator(appNavigator, externalNavigationHelper);
    Preconditions.checkNotNullFromProvides(externalNavigator);
    return externalNavigator;
  }
}
